package net.http.policy

/** How a request is answered: FIRST takes the first answer. */
enum class FetchPolicy { FIRST }
