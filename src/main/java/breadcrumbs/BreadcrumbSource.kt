/*
 * Takes a nullable BreadcrumbHandler to receive breadcrumbs.
 */
package breadcrumbs

import crash.BreadcrumbHandler

interface BreadcrumbSource {
    fun setBreadcrumbReceiver(remoteData: BreadcrumbHandler?)
}
