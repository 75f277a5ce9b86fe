// Stand-in for Anko's AnkoLogger (org.jetbrains.anko, not served by any registry): a marker here,
// as the code calls none of its logging members.
package org.jetbrains.anko;

/**
 * Unlike Anko's, declares no loggerTag.
 */
public interface AnkoLogger {
}
