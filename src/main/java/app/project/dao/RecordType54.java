/*
 * Declares nothing, so implementers carry no required methods at all.
 */
package app.project.dao;

public interface RecordType54 {
}
