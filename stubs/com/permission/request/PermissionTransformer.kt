// Stands in for the Rx permission library's transformer (not served): each item passing through asks
// for the permissions and becomes the combined result.
package com.permission.request

import app.grant.model.PermissionResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

class PermissionTransformer<T : Any>(
    private val requester: PermissionRequester,
    private val permissions: Array<String>
) : ObservableTransformer<T, PermissionResult> {
    override fun apply(upstream: Observable<T>): ObservableSource<PermissionResult> =
        upstream.map { requester.request(permissions) }
}
