/*
 * Declares an interface with no members, which DataReporter implements.
 */
package app.rpc.report;

public interface ReportApi {
}
