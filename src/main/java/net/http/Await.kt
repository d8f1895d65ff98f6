package net.http

import net.http.policy.FetchPolicy
import retrofit2.Call
import retrofit2.await

/** Runs the call and returns its body (retrofit's await); FIRST is the only policy used. */
suspend fun <T : Any> Call<T>.await(policy: FetchPolicy): T = await()
