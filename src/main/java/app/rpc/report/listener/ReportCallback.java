/*
 * Declares an interface with no members in the listener package.
 */
package app.rpc.report.listener;

public interface ReportCallback {
}
