/*
 * solve may suspend, and its answer is typed only as Any.
 */
package app.auth

/** Answers a challenge; verifyChallenge hands a challenge to it. */
fun interface ChallengeSolver {
    suspend fun solve(challenge: Challenge): Any
}

/** A challenge for a ChallengeSolver. */
class Challenge
