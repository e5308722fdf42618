package di.factory

import android.app.Service
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import data.repository.ProgressDataSource
import di.component.ServiceAndViewComponentImpl
import java.io.File

/**
 * Hilt's service component builder (the app has no services; it builds the one empty component) and,
 * made with a data source, the scan repository that ScanViewModel calls.
 */
class ServiceBuilderFactory private constructor(private val dataSource: ProgressDataSource?) : ServiceComponentBuilder {
    constructor(id: Int, flag: Boolean) : this(null)

    constructor(dataSource: ProgressDataSource, id: Int) : this(dataSource)

    override fun service(service: Service): ServiceComponentBuilder = this

    override fun build() = ServiceAndViewComponentImpl()

    suspend fun analyzeImage(file: File) = dataSource!!.analyzeImage(file)
}
