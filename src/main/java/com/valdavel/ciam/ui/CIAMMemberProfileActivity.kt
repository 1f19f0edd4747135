/*
 * Shows the member profile page in a WebView and serves the requests that page makes of the app.
 * onCreate sets up the WebView, then loadProfile gets an access token and loads the profile URL
 * with a Bearer header. Leaving through the back button, or through system back once the WebView
 * has no history left, goes through refreshProfile, which waits briefly for a new profile, shows
 * the outcome and finishes. A file input on the page stores its callback in filePathCallback,
 * checks permissions, opens a gallery or camera chooser and returns the image URI to the page;
 * currentPhotoPath and photoFile carry the camera temp file across these steps.
 */
package com.valdavel.ciam.ui

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.icu.text.SimpleDateFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import java.io.File
import java.io.IOException
import java.net.URLEncoder
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume

import com.valdavel.ciam.model.MemberProfile
import unnamed.ActivityCiamMemberProfileBinding
import unnamed.LoginManager
import com.valdavel.supertaste.R

class CIAMMemberProfileActivity : AppCompatActivity() {

    private val tag = "CIAMMemberProfileActivity"
    private val cameraPermission = Manifest.permission.CAMERA
    /**
     * Requested and checked only on API 28 (P) and below; newer versions skip it both when asking
     * and when reading the result.
     */
    private val storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE

    companion object

    private lateinit var binding: ActivityCiamMemberProfileBinding

    /**
     * Pending WebView file-chooser callback. It is held from onShowFileChooser until the image
     * result, a denial, an error or onDestroy, and each of those paths calls it and then clears it
     * so the page's upload request does not stay open.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set by createImageFile and read by handleImagePickerResult when the camera returns no data
     * string.
     */
    private var currentPhotoPath: String? = null
    private var photoFile: File? = null

    /**
     * Launchers are created as property initializers, so registration happens during construction,
     * before the activity is started, as the Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        handlePermissionsResult(permissions)
    }

    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleImagePickerResult(result)
    }

    /**
     * An empty map skips the denial handling and falls through to opening the chooser. If anything
     * is denied, a permanent denial (denied and no rationale offered) of camera or storage leads
     * to the settings dialog; any other denial shows a toast and cancels the pending callback.
     */
    private fun handlePermissionsResult(permissions: Map<String, Boolean>) {
        if (permissions.isNotEmpty()) {
            val allGranted = permissions.all { it.value }
            if (!allGranted) {
                val deniedPermissions = mutableListOf<String>()

                if (permissions.containsKey(cameraPermission)) {
                    val isDenied = permissions[cameraPermission] == false
                    val shouldShowRationale = shouldShowRequestPermissionRationale(cameraPermission)
                    // shouldShowRequestPermissionRationale is false after a denial only when the
                    // user chose not to be asked again, so only such permissions are named in the
                    // dialog.
                    if (isDenied && !shouldShowRationale) {
                        deniedPermissions.add("相機")
                    }
                }

                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    if (permissions.containsKey(storagePermission)) {
                        val isDenied = permissions[storagePermission] == false
                        val shouldShowRationale =
                            shouldShowRequestPermissionRationale(storagePermission)
                        if (isDenied && !shouldShowRationale) {
                            deniedPermissions.add("存儲")
                        }
                    }
                }

                if (deniedPermissions.isNotEmpty()) {
                    // With both denied, the two names are joined with the separator into one
                    // phrase for the dialog message.
                    showPermissionDeniedDialog(deniedPermissions.joinToString("和"))
                } else {
                    Toast.makeText(this, "需要相機和存儲權限以更換頭像", Toast.LENGTH_SHORT)
                        .show()
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                }
                return
            }
        }

        openImageChooser()
    }

    private fun handleImagePickerResult(result: ActivityResult) {
        // A gallery pick returns its URI in data.dataString and takes priority. Otherwise the
        // camera's output file is used, wrapped in a FileProvider URI under the package name plus
        // ".provider", provided the file exists.
        val dataUri = if (result.resultCode == Activity.RESULT_OK) {
            val dataString = result.data?.dataString
            val photoPath = currentPhotoPath

            if (dataString != null) {
                arrayOf(Uri.parse(dataString))
            } else if (photoPath != null) {
                val photoFile = File(photoPath)
                if (photoFile.exists()) {
                    val photoUri = FileProvider.getUriForFile(
                        this,
                        applicationContext.packageName + ".provider",
                        photoFile
                    )

                    // Below API 29 the capture is announced to the media scanner so it shows up in
                    // the gallery.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        val mediaScanIntent =
                            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                                data = photoUri
                            }
                        sendBroadcast(mediaScanIntent)
                    }

                    arrayOf(photoUri)
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }

        // A cancelled or empty result sends an empty array rather than null to the page.
        filePathCallback?.onReceiveValue(dataUri ?: emptyArray())
        filePathCallback = null
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // File.createTempFile adds random digits between the prefix and the ".jpg" suffix, so two
        // captures within the same second still get distinct files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "TVBS_TEMP_$timeStamp"
        // If this returns null, createTempFile falls back to the system temp directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,
            ".jpg",
            storageDir
        )
        currentPhotoPath = image.absolutePath
        photoFile = image
        return image
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCiamMemberProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleText.text = getString(R.string.member_profile_title)
        // The toolbar back button does not step back through WebView history; it goes straight to
        // the refresh-and-close path.
        binding.backButton.setOnClickListener { refreshProfile() }
        // System back first walks the WebView's own history and only closes the screen through
        // refreshProfile when there is no page left to go back to.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                refreshProfile()
            }
        }

        setupWebView()
        LoginManager.instance.refreshSession()
        loadProfile()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清理 WebView 資源
        binding.webView.stopLoading()
        // The chrome client is detached before destroy so no file-chooser or progress callbacks
        // reach this activity after it is gone.
        binding.webView.webChromeClient = null
        binding.webView.destroy()

        // 清理檔案路徑
        currentPhotoPath = null
        // Removes the camera temp file, which would otherwise stay in app storage.
        photoFile?.let {
            if (it.exists()) {
                it.delete()
            }
        }
        photoFile = null

        // 確保 callback 已釋放
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    private fun setLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) android.view.View.VISIBLE else android.view.View.GONE
    }

    private fun loadProfile() {
        setLoading(true)
        val loginManager = LoginManager.instance
        // The token callback is not assumed to run on the main thread, so all view work inside it
        // is posted with runOnUiThread.
        loginManager.fetchAccessToken { token ->
            if (token != null) {
                // The redirect URI is form-encoded before being placed in the query, so ':'
                // becomes %3A and '/' becomes %2F; memberDomain is concatenated directly and must
                // already end with a slash.
                val encodedRedirect = URLEncoder.encode(loginManager.config.redirectUri, "UTF-8")
                val url = "${loginManager.config.memberDomain}oauth/profile?redirect_uri=$encodedRedirect"
                val headers = hashMapOf("Authorization" to "Bearer $token")
                runOnUiThread { loadProfileUrl(url, headers) }
            } else {
                runOnUiThread {
                    setLoading(false)
                    Toast.makeText(this, "無法獲取授權，請重新登入", Toast.LENGTH_SHORT).show()
                    // Leave the page shortly after showing the toast
                    lifecycleScope.launch {
                        // lifecycleScope cancels this delay if the activity is destroyed first, so
                        // finish is not called on a dead activity.
                        delay(1500)
                        finish()
                    }
                }
            }
        }
    }

    private fun loadProfileUrl(url: String, headers: Map<String, String>) {
        // The Authorization header goes only with this initial request; later navigations inside
        // the page do not carry it.
        binding.webView.loadUrl(url, headers)
    }

    private fun setupWebView() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            allowFileAccess = false
            allowContentAccess = true
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            setGeolocationEnabled(true)
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = android.view.View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visibility = android.view.View.VISIBLE
            }

            // Returning true stops the WebView from loading the URL; false lets it load normally.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url?.toString() ?: return false
                // Checked before the cancel/back rule, so a redirect URI that also contains
                // "/back" is still treated as a completed account deletion.
                if (url.startsWith(LoginManager.instance.config.redirectUri)) {
                    Log.d(tag, "檢測到會員刪除完成，執行登出流程")
                    notifyAccountDeleted()
                    return true
                }
                // Substring match anywhere in the URL, including its query, closes the screen
                // without the profile refresh that the back paths perform.
                if (url.contains("/cancel") || url.contains("/back")) {
                    finish()
                    return true
                }
                return false
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progressBar.progress = newProgress
                // Together with onPageStarted and onPageFinished this keeps the bar visible while
                // a page loads, e.g. progress 40 shows it and 100 hides it.
                if (newProgress == 100) {
                    binding.progressBar.visibility = android.view.View.GONE
                } else if (binding.progressBar.visibility == android.view.View.GONE) {
                    binding.progressBar.visibility = android.view.View.VISIBLE
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                newFilePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // A previous request still waiting is cancelled with null before the new one
                // replaces it, so the page does not keep an unanswered callback.
                filePathCallback?.onReceiveValue(null)
                filePathCallback = newFilePathCallback

                requestImagePermissions()

                // True tells the WebView the app has taken over and will answer through the stored
                // callback.
                return true
            }
        }
    }

    private fun requestImagePermissions() {
        val permissionsToRequest = mutableListOf<String>()

        // Example: on API 28 with nothing granted, both storage and camera are requested; on API
        // 33 with camera already granted, the list is empty and the chooser opens at once.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    storagePermission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsToRequest.add(storagePermission)
            }
        }

        if (ContextCompat.checkSelfPermission(
                this,
                cameraPermission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionsToRequest.add(cameraPermission)
        }

        if (permissionsToRequest.isNotEmpty()) {
            permissionLauncher.launch(permissionsToRequest.toTypedArray())
        } else {
            openImageChooser()
        }
    }

    private fun openImageChooser() {
        try {
            val galleryIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "image/*"
            }

            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            var hasCamera = false
            // The camera option is offered only if some app handles ACTION_IMAGE_CAPTURE and the
            // temp file could be created; if either fails, the gallery-only chooser is used.
            if (cameraIntent.resolveActivity(packageManager) != null) {
                try {
                    // The temp file from an earlier opening is no longer needed.
                    this.photoFile?.delete()
                    val photoFile = createImageFile()
                    this.photoFile = photoFile
                    val photoUri = FileProvider.getUriForFile(
                        this,
                        applicationContext.packageName + ".provider",
                        photoFile
                    )
                    // EXTRA_OUTPUT makes the camera app write the image to this URI, which is why
                    // the result is later read from currentPhotoPath rather than from the returned
                    // data.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    hasCamera = true
                } catch (ex: IOException) {
                    Log.e(tag, "創建臨時圖片文件失敗: ${ex.message}", ex)
                }
            }

            if (hasCamera) {
                // EXTRA_INITIAL_INTENTS puts the camera entry next to the apps that resolve the
                // gallery intent in a single chooser.
                val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
                    putExtra(Intent.EXTRA_INTENT, galleryIntent)
                    putExtra(Intent.EXTRA_TITLE, "選擇圖片來源")
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))
                }
                pickImageLauncher.launch(chooserIntent)
            } else {
                val chooserIntent = Intent.createChooser(galleryIntent, "選擇圖片")
                pickImageLauncher.launch(chooserIntent)
            }
        } catch (e: Exception) {
            Log.e(tag, "顯示檔案選擇器時出錯: ${e.message}", e)
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    private fun showPermissionDeniedDialog(deniedPermissionName: String) {
        AlertDialog.Builder(this)
            .setTitle("權限已被拒絕")
            .setMessage(
                "您已拒絕${deniedPermissionName}權限且選擇了「不再詢問」。請前往設定中開啟相關權限。"
            )
            .setPositiveButton("前往設定") { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // Opens this app's system settings page. The upload is cancelled in every case, so
                // the user has to start it again after changing permissions.
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
            .setNegativeButton("取消") { _, _ ->
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
            .setOnCancelListener {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
            .show()
    }

    private fun notifyAccountDeleted() {
        // Posts onAccountDeleted to the main thread, since it touches views and finishes the
        // activity.
        runOnUiThread { onAccountDeleted() }
    }

    private fun onAccountDeleted() {
        setLoading(true)
        val loginManager = LoginManager.instance

        // 清除本地 session
        loginManager.clearSession()

        // 設置結果通知呼叫方，帳號已刪除
        val resultIntent = Intent().apply { putExtra("account_deleted", true) }
        // RESULT_OK with account_deleted set to true lets the caller tell an account deletion
        // apart from an ordinary close.
        setResult(Activity.RESULT_OK, resultIntent)

        // 關閉當前 Activity
        finish()
    }

    /**
     * Waits up to timeoutMs for requestProfile to answer, then shows one of three messages and
     * finishes regardless of the outcome.
     */
    private fun refreshProfile(timeoutMs: Long = 3000) {
        setLoading(true)
        lifecycleScope.launch {
            var refreshedProfile: MemberProfile? = null
            var completed = false
            withTimeoutOrNull(timeoutMs) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    LoginManager.instance.requestProfile { profile ->
                        refreshedProfile = profile
                        completed = true
                        // After a timeout the continuation has already been cancelled, so a late
                        // answer skips resume instead of resuming it a second time.
                        if (continuation.isActive) {
                            continuation.resume(Unit)
                        }
                    }
                }
            }
            setLoading(false)
            // Example: no answer within 3000 ms leaves completed false and gives the incomplete
            // message; an answer with a profile gives the success message; an answer with null
            // gives the failure message.
            val message = when {
                !completed -> "會員資料刷新未完成，請自行下拉刷新"
                refreshedProfile != null -> "會員資料已更新"
                else -> "會員資料更新失敗"
            }
            Toast.makeText(this@CIAMMemberProfileActivity, message, Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
