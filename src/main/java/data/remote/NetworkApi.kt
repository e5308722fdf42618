package data.remote

import com.bradalin.aiscan.calories.data.dto.ScanMealResponseDto
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/** The AI scan service: a meal photo goes up, the recognised meal comes back. */
interface NetworkApi {
    @Multipart
    @POST("scan")
    suspend fun scanMeal(@Part image: MultipartBody.Part): ScanMealResponseDto
}
