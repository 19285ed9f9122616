/*
 * Predicate that decides whether one Candidate matches.
 */
package matching;

import app.match.Candidate;

public interface Matcher2 {
  boolean matches(Candidate candidate);
}
