package com.telrotec.qualitycontrol.network

import retrofit2.Response

/**
 * The result of one Retrofit call: a body, no body (HTTP 204 or an empty body), or an error
 * whose message is the error body's text (the server's JSON), else the HTTP or exception message.
 */
sealed class ApiResponse<T> {
    companion object {
        @JvmStatic
        fun <T> create(error: Throwable): ApiErrorResponse<T> =
            ApiErrorResponse(error.message ?: "unknown error")

        @JvmStatic
        fun <T> create(response: Response<T>): ApiResponse<T> {
            if (response.isSuccessful) {
                val body = response.body()
                return if (body == null || response.code() == 204) ApiEmptyResponse() else ApiSuccessResponse(body)
            }
            val msg = response.errorBody()?.string()
            return ApiErrorResponse(if (msg.isNullOrEmpty()) response.message() else msg)
        }
    }
}

class ApiEmptyResponse<T> : ApiResponse<T>()

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
