package com.pelderio.shared.utils

import android.content.Context
import android.graphics.Bitmap
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.bradeza.configurator.central.model.configuration.Mileage
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Type
import unnamed.BuildLangVariantStore
import unnamed.DefaultValueJsonAdapter
import unnamed.PreferencesManager

object RenaultFileUtils {

    /**
     * Built on first use; the Mileage default adapter is added before KotlinJsonAdapterFactory, so it
     * is tried first.
     */
    private val moshiDelegate = lazy {
        Moshi.Builder()
                .add(DefaultValueJsonAdapter.newFactory(Mileage::class.java))
                .add(KotlinJsonAdapterFactory())
                .build()
    }

    /**
     * Reading this property builds the lazy Moshi on first access; Kotlin's default lazy is
     * synchronized, so it is built only once.
     */
    @JvmStatic
    val moshi by moshiDelegate

    /**
     * Each constant picks one legal document pair in getUrl.
     */
    enum class CGU {
        TERM, INFO, PRIVACY
    }

    @JvmStatic
    fun compress(bitmap: Bitmap): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Quality 30 on the 0–100 scale favours small output over image fidelity.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream)
        return byteArrayOutputStream.toByteArray()
    }

    @JvmStatic
    fun storeByteArray(context: Context?, fileName: String, byteArray: ByteArray) {
        // MODE_PRIVATE replaces any existing file of that name. With a null context nothing is
        // opened or written.
        context?.openFileOutput(fileName, Context.MODE_PRIVATE).use { outputStream ->
            outputStream?.write(byteArray)
        }
    }

    @JvmStatic
    fun retrieveByteArray(context: Context, fileName: String): ByteArray? {
        val tempFile = getTempFile(context, fileName)
        return tempFile?.readBytes()
    }

    @JvmStatic
    fun getTempFile(context: Context, filename: String): File? {
        // Prefers the file in internal storage. Otherwise it returns the name as a plain path,
        // which is resolved against the process working directory.
        val file = File(context.filesDir, filename)
        return if (!file.exists()) File(filename) else file
    }

    @JvmStatic
    fun read(context: Context, fileName: String): Map<String, String> {
        // The asset must hold a JSON object whose values are strings. A missing asset throws
        // IOException.
        val bufferReader = context.assets.open(fileName).bufferedReader()
        val rawJson = bufferReader.use { it.readText() }
        return GsonBuilder().setPrettyPrinting().create().fromJson(rawJson, object : TypeToken<Map<String, String>>() {}.type)
    }

    @JvmStatic
    private inline fun <reified T> readJSON(file: File): T? {
        // UTF-8 is set explicitly, and use closes the reader and the underlying stream.
        val bufferReader = BufferedReader(InputStreamReader(FileInputStream(file), Charsets.UTF_8))
        val rawJson = bufferReader.use { it.readText() }
        // T::class.java carries no type arguments, so generic lists go through stringToJsonList.
        return moshi.adapter<T>(T::class.java).fromJson(rawJson)
    }

    fun readAssetFile(context: Context, fileName: String): String? {
        return context.assets.open(fileName).bufferedReader().use { it.readText() }
    }

    private inline fun <reified T> stringToJson(jsonContent: String): T? {
        return moshi.adapter<T>(T::class.java).fromJson(jsonContent)
    }

    private inline fun <reified U> stringToJsonList(jsonContent: String): List<U>? {
        // Builds the List<U> type so Moshi knows which element adapter to use.
        val listType: Type = Types.newParameterizedType(List::class.java, U::class.java)
        val adapter = moshi.adapter<List<U>>(listType)
        return adapter.fromJson(jsonContent)
    }

    @JvmStatic
    private inline fun <reified T> toObject(json: String, cl: Class<T>): T? {
        val jsonAdapter = moshi.adapter(cl)
        return jsonAdapter.fromJson(json)
    }

    @JvmStatic
    private inline fun <reified T> toJson(obj: T, cl: Class<T>): String {
        return moshi.adapter(cl).toJson(obj)
    }

    @JvmStatic
    fun getAssetFile(context: Context, cgu: CGU): String {
        val cguFile = getUrl(context, cgu)

        return try {
            // The stream is opened only to test that the localized asset exists. An IOException
            // switches to the fallback path.
            context.assets.open(cguFile.first)

            getAbsoluteAssetsUrl(cguFile.first)
        } catch (e: IOException) {
            "${cguFile.first} not found!"

            getAbsoluteAssetsUrl(cguFile.second)
        }
    }

    fun getUrl(context: Context, cgu: CGU): Pair<String, String>{
        // The first path is built from the variant's language and country, and the second is a
        // fixed fallback. For example, "fr"/"FR" with TERM gives "cgu/MYR_TC_fr-FR.htm", with
        // "cgu/MYR_TC_eng.htm" as the fallback.
        val variant = makeBuildUtils(context).retrieveBuildVariant()
        return when (cgu) {
            CGU.TERM ->  Pair("cgu/MYR_TC_${variant.lang}-${variant.country}.htm" , "cgu/MYR_TC_eng.htm")
            CGU.INFO -> Pair("cgu/legal_info_${variant.lang}-${variant.country}.htm", "cgu/legal_info_eng.htm")
            CGU.PRIVACY -> Pair("cgu/privacy_data_${variant.lang}-${variant.country}.htm" , "cgu/privacy_data_en_GB.htm")
        }
         }

    /**
     * A new store is built on every call, using the application context, so an activity context is
     * not held.
     */
    @JvmStatic
    fun makeBuildUtils(context: Context): BuildLangVariantStore = BuildLangVariantStore(PreferencesManager.getOrCreateInstance(context.applicationContext))

    private fun getAbsoluteAssetsUrl(
            relativePath: String
    ): String = "file:///android_asset/$relativePath"
}
