package com.solnovik.exampletest.base.land.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.solnovik.exampletest.base.land.BaseViewModel
import com.solnovik.exampletest.base.land.network.java.J_AppException
import com.solnovik.exampletest.base.land.network.java.J_BaseResponse
import com.solnovik.exampletest.http.error.ErrorCodes
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException
import java.io.InterruptedIOException
import java.lang.reflect.ParameterizedType
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * Runs [block] (a suspending request) in the view model's scope. When the envelope reports
 * success, [success] gets its payload; a server failure or a thrown exception reaches [error] as
 * a J_AppException. With [isShowDialog] the screen's loading dialog is shown for the request.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> J_BaseResponse<T>,
    success: (T?) -> Unit,
    error: (J_AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        if (isShowDialog) {
            loadingChange.showDialog.value = loadingMessage
        }
        val response = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            loadingChange.dismissDialog.value = false
            error(toAppException(e))
            return@launch
        }
        loadingChange.dismissDialog.value = false
        if (response.isSuccess) {
            success(response.responseData)
        } else {
            error(J_AppException(response.responseCode, response.responseMsg, null))
        }
    }
}

fun <T> BaseViewModel.launchRequest(
    block: suspend () -> J_BaseResponse<T>,
    success: (T?) -> Unit,
    error: (J_AppException) -> Unit = {},
    isShowDialog: Boolean = false
): Job = request(block, success, error, isShowDialog)

/**
 * For page loads, which show no loading dialog: the list's own refresh view shows progress.
 */
fun <T> BaseViewModel.launchListRequest(
    block: suspend () -> J_BaseResponse<T>,
    success: (T?) -> Unit,
    error: (J_AppException) -> Unit = {}
): Job = request(block, success, error, false)

/**
 * The same device-side failure texts as DataResultObserver.
 */
private fun toAppException(e: Exception): J_AppException = when (e) {
    is HttpException -> J_AppException("${e.code()}", "网络不给力", e)
    is JsonParseException, is JSONException, is ParseException -> J_AppException(ErrorCodes.parseFailed(), "解析错误", e)
    is ConnectException, is UnknownHostException -> J_AppException(ErrorCodes.connectFailed(), "网络不给力", e)
    is InterruptedIOException -> J_AppException(ErrorCodes.timeout(), "网络不给力", e)
    else -> J_AppException(ErrorCodes.connectFailed(), e.message, e)
}

/**
 * The ViewModel class that [obj]'s class (a screen) names as its first type argument, e.g.
 * LiveModel for LiveFragment : BaseFragment<LiveModel, FragmentLiveBinding>.
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM {
    var type = obj.javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            val argument = type.actualTypeArguments[0]
            if (argument is Class<*> && ViewModel::class.java.isAssignableFrom(argument)) {
                return argument as VM
            }
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as Class<*>).genericSuperclass
        }
    }
    throw IllegalStateException(obj.javaClass.name + " names no ViewModel type argument")
}
