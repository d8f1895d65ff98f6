// Stands in for the RxPermissions library's "ensure each" transformer: each trigger item becomes the
// results of [permissions].
package permissions.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

class PermissionTransformer(
    private val requester: PermissionRequester,
    private val permissions: Array<String>
) : ObservableTransformer<Any, Permission> {
    override fun apply(upstream: Observable<Any>): ObservableSource<Permission> =
        upstream.flatMap { Observable.fromArray(*permissions.map { Permission(it, requester.isGranted(it)) }.toTypedArray()) }
}
