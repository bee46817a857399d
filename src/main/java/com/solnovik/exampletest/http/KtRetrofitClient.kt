/*
 * Holds one shared Retrofit setup for the app, along with a map of named base URLs. Calling init
 * copies the settings from an HttpConfig into fields, then builds the OkHttpClient and then the
 * Retrofit instance on top of it. Callers then get API service implementations through create. The
 * global domain is stored apart from that setup, in a map guarded by the map's own lock.
 */
package com.solnovik.exampletest.http

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.hz.zxk.superhttp_kotlin.config.HttpConfig
import com.solnovik.exampletest.http.json.StringTypeAdapter
import com.solnovik.exampletest.rx.JsonResponseConverterFactory
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.TimeUnit

class KtRetrofitClient private constructor() {

    private val timeOut: Long = 15
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the upper size of the response cache when caching is
     * on.
     */
    private var cacheSize = (10 * 1024 * 1024).toLong()
    private val KT_GLOBAL_DOMAIN_NAME = "KT_GLOBAL_DOMAIN_NAME"
    /**
     * Only the global-domain key is written here, and each read or write of the map locks on the
     * map itself.
     */
    private val mDomainNameHub = HashMap<String, HttpUrl>()
    val IDENTIFICATION_IGNORE = "#url_ignore"

    private var okHttpClient: OkHttpClient? = null
    private var retrofit: Retrofit? = null

    private var baseUrl: String? = null
    private var context: Context? = null
    private var isDebug: Boolean = false
    private var openCache: Boolean = false
    private var interceptor: Interceptor? = null
    private var interceptors: MutableList<Interceptor>? = null
    private var networkInterceptor: Interceptor? = null
    private var networkInterceptors: MutableList<Interceptor>? = null

    companion object {
        /**
         * SYNCHRONIZED lazy means only one instance is made, even if several threads touch
         * instance at once on first use.
         */
        val instance: KtRetrofitClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { KtRetrofitClient() }
    }

    @Synchronized
    fun getGlobalDomain(): HttpUrl? = synchronized(mDomainNameHub) { mDomainNameHub[KT_GLOBAL_DOMAIN_NAME] }

    fun setGlobalDomain(globalDomain: String?) {
        // A null value fails here, before the lock. A URL that won't parse fails in checkUrl, so
        // the old entry stays.
        Objects.requireNonNull(globalDomain, "globalDomain cannot be null")
        synchronized(mDomainNameHub) {
            mDomainNameHub[KT_GLOBAL_DOMAIN_NAME] = checkUrl(
                BackendUrl.resolve(globalDomain)
            )
        }
    }

    private fun buildGson(): Gson {
        val gson = GsonBuilder().registerTypeAdapter(JsonObject::class.java, StringTypeAdapter())
            .create()
        return gson
    }

    /**
     * 检查上下文，是否为空
     * @param context Context?
     */
    private fun checkContextIsNull(context: Context?) {
        Objects.requireNonNull(context, "context is NULL")
    }

    private fun getCache() : Cache? {
        checkContextIsNull(context)
        // Responses go to a "responses" folder in the app cache dir, so this needs init to have
        // set context first.
        return Cache(File(context!!.cacheDir, "responses"), cacheSize)
    }


    /**
     * Both a null url and an unparseable one give null from toHttpUrlOrNull, and the !! then
     * throws NullPointerException.
     */
    fun checkUrl(url: String?): HttpUrl = url?.toHttpUrlOrNull()!!

    private fun initClient() {
        val builder = OkHttpClient.Builder()
        if (openCache) {
            //设置缓存
            builder.cache(getCache())
        }
        // Application interceptors run in the order they are added: the single interceptor, then
        // the list, then logging last.
        interceptor?.let {
            //如需日志等其他统一的拦截，请在此配置
            builder.addInterceptor(interceptor!!)
        }
        interceptors?.forEach {
            builder.addInterceptor(it)
        }
        networkInterceptor?.let {
            //如需添加请求头等其他统一的网络拦截，请在此配置
            builder.addNetworkInterceptor(networkInterceptor!!)
        }
        networkInterceptors?.forEach {
            builder.addNetworkInterceptor(it)
        }
        val logging = HttpLoggingInterceptor()
        //日志显示级别 目前设置为不显示
        logging.level = HttpLoggingInterceptor.Level.NONE
        //新建log拦截器
        builder.addInterceptor(logging)
        // Only the read timeout is set; connect and write timeouts keep OkHttp's defaults.
        builder.readTimeout(timeOut, TimeUnit.SECONDS)
        okHttpClient = builder.build()

    }

    private fun initRetrofit() {
        Objects.requireNonNull(baseUrl, "请指定baseUrl")
        // Retrofit asks converter factories in the order they were added, so
        // JsonResponseConverterFactory sees each type before plain Gson does.
        retrofit = Retrofit.Builder()
            .client(okHttpClient!!)
            .addConverterFactory(JsonResponseConverterFactory.create(buildGson()))
            .addConverterFactory(GsonConverterFactory.create(buildGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(BackendUrl.resolve(baseUrl!!))
            .build()
    }


    fun init(context: Context, baseUrl: String) {
        init(context) {
            // Inside the lambda the receiver is HttpConfig, so this sets the config's baseUrl,
            // which the other init then reads back.
            this.baseUrl = baseUrl
        }
    }

    fun init(context: Context, config: HttpConfig.() -> Unit) {
        var httpConfig = HttpConfig().apply(config)
        this.context = context
        this.baseUrl = httpConfig.baseUrl
        this.isDebug = httpConfig.isDebug
        this.openCache = httpConfig.openCache
        this.interceptor = httpConfig.interceptor
        this.interceptors = httpConfig.interceptors
        this.networkInterceptor = httpConfig.networkInterceptor
        this.networkInterceptors = httpConfig.networkInterceptors
        // The client must be built first, because initRetrofit dereferences okHttpClient. Calling
        // init again rebuilds both and replaces the old ones.
        this.initClient()
        this.initRetrofit()
    }


    /**
     * If called before init, retrofit is still null and the !! throws.
     */
    public fun <T> create(service: Class<T>?): T =
        if (null == service) throw RuntimeException("Api service is null!")
        else retrofit!!.create(service)


}
