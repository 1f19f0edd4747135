/*
 * Shows the splash screen while MainViewModel loads menu, version, location and launch data, then
 * decides where to go next. onCreate hands the launch intent to the view model, syncs push tokens,
 * starts observing dataState and requests remote config. When loading completes successfully, the
 * results go into shared singletons, and the remote version-control JSON is compared with the
 * installed version. The activity then opens SuperTasteActivity, possibly after a banner delay, or
 * shows a forced or optional update dialog. On failure it shows a retry dialog, and cancelling
 * that dialog exits the app.
 */
package com.valdavel.supertaste.ui.activity

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import unnamed.RemoteConfigClient
import com.google.gson.Gson
import com.valdavel.supertaste.app.SuperTasteApplication
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ActivitySplashBinding
import unnamed.Analytics2
import unnamed.AppInfo
import unnamed.AppState
import unnamed.HomeTabStore
import unnamed.DialogHelper
import unnamed.LayoutIds
import unnamed.LegacySnsManager
import unnamed.LogoAnimationActivity
import unnamed.NativeBannerUtils
import unnamed.NetworkChecker
import unnamed.PushTokenManager
import unnamed.ResourceIds
import unnamed.ResourceStatus
import unnamed.ShareHelper
import unnamed.ToastMaker
import unnamed.TrackItem
import unnamed.VersionControlConfig
import java.util.Objects

class SplashActivity : LogoAnimationActivity() {
    private var binding: ActivitySplashBinding? = null
    /**
     * Set once a non-empty splash image URL arrives; navigateToMainScreen then delays the launch
     * by splashDelayMillis.
     */
    private var splashBannerShown : Boolean = false
    /**
     * This default delay is replaced by splashSecondAndroid when a splash banner is shown.
     */
    private var splashDelayMillis : Long = 1500
    private var viewModel: MainViewModel? = null
    /**
     * Keeps showMessage from opening a second retry dialog; both button listeners clear it.
     */
    private var dialogShowing = false
    /**
     * Launch item from the loaded state; when present it is passed on as the "item" extra and the
     * banner delay is skipped.
     */
    private var pendingItem: TrackItem? = null
    /**
     * Update message paired with code "1", "2" or "3", chosen from the version-control config.
     */
    private var pendingNavigation: Pair<String?, String>? = null
    /**
     * Read by dismissListener: unless Retry set it to true, dismissing the error dialog exits the
     * app.
     */
    private var updateConfirmed = false
    private var updateUrl: String? = null
    /**
     * Lets navigation run only once even if dataState emits again; the optional-update store
     * button clears it so the check can run again.
     */
    private var navigationStarted = false
    /**
     * Main-thread handler for delayed navigation and dialog posting; onDestroy removes all its
     * callbacks so none of them fire after the activity is gone.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val connectivityChecker: NetworkChecker = NetworkChecker(this)

    /**
     * Retry keeps the app open by setting updateConfirmed before the dismiss, then asks the view
     * model to request missing data again.
     */
    private val positiveButtonClickListener = DialogInterface.OnClickListener { dialog, _ ->
        updateConfirmed = true
        viewModel!!.requestMissingData()
        dialog.dismiss()
        dialogShowing = false
    }

    private val negativeButtonClickListener = DialogInterface.OnClickListener { dialog, _ ->
        updateConfirmed = false
        dialog.dismiss()
        dialogShowing = false
    }

    /**
     * Runs after either button dismisses the dialog; only the cancel path leaves updateConfirmed
     * false, which exits the app.
     */
    private val dismissListener = DialogInterface.OnDismissListener {
        if (!updateConfirmed) {
            ExitActivity.exitApp(this)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_splash)
        viewModel = ViewModelProvider(
            this, MainViewModel.MainViewModelFactory(
                Objects.requireNonNull(SuperTasteApplication.getInstance())
            )
        )[MainViewModel::class.java]

        intent.let {
            viewModel!!.handleLaunchIntent(it.extras, it.data)
        }

        PushTokenManager.syncToken(null, false)

        // The legacy token sync is skipped when the launch carries an "item" extra and no data
        // URI.
        if (!hasItemExtra(intent)) {
            LegacySnsManager.INSTANCE.syncCurrentToken()
        }

        // observeStateAndLoad launches the observer and starts data collection before remote
        // config is requested.
        observeStateAndLoad()
        viewModel!!.fetchRemoteConfig()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        ToastMaker.cancelAll()
    }

    private fun hasItemExtra(intent: Intent): Boolean {
        return intent.data == null && intent.extras?.containsKey("item") == true
    }

    /**
     * Compares dotted versions numerically, part by part, and returns a negative value when
     * version1 is lower. A missing or non-numeric part counts as 0. For example, "1.2" vs "1.10"
     * compares 2 with 10 and returns -8, and "1.2" vs "1.2.0" returns 0.
     */
    private fun compareVersions(version1: String, version2: String): Int {
        val v1Parts = version1.split(".")
        val v2Parts = version2.split(".")
        val maxLength = maxOf(v1Parts.size, v2Parts.size)
        for (i in 0 until maxLength) {
            val v1Part = v1Parts.getOrNull(i)?.toIntOrNull() ?: 0
            val v2Part = v2Parts.getOrNull(i)?.toIntOrNull() ?: 0
            if (v1Part != v2Part) {
                return v1Part - v2Part
            }
        }
        return 0
    }

    /**
     * Parses the JSON from the remote config key "config_version_control" with Gson. A parse error
     * is logged and gives null, and null makes both update checks false.
     */
    private fun fetchVersionControl(): VersionControlConfig? {
        val versionConfig = RemoteConfigClient.getInstance().getString("config_version_control")
        return try {
            Gson().fromJson(versionConfig, VersionControlConfig::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The collector restarts each time the activity reaches STARTED, and collectLatest cancels
     * unfinished handling when a newer state arrives; only states whose loading is complete are
     * acted on.
     */
    private fun observeStateAndLoad() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // dataState is LiveData, so the latest state reaches this collector even if it was
                // set before collection began.
                viewModel!!.dataState.asFlow().collectLatest { state ->
                    if (state.isLoadingComplete()) {
                        when {
                            // A failed menu or version load shows a retry dialog worded for either
                            // a network or a service error.
                            !state.isMenuAndVersionSuccess() -> checkConnectivity()

                            else -> {

                                HomeTabStore.getInstance().setTabs(state.menuData!!.data)

                                // The category list is replaced only on SUCCESS, and a null list
                                // becomes an empty one.
                                if (state.playerLocationData!!.status == ResourceStatus.SUCCESS) {
                                    AppState.remoteConfig.setCategoryList(
                                        (state.playerLocationData!!.data ?: emptyList()).toMutableList()
                                    )
                                }

                                pendingItem = state.deepLinkOrPushData

                                val remoteConf = state.versionData!!.data!!
                                // These dialog texts reach the main screen through static fields
                                // on SuperTasteActivity.
                                SuperTasteActivity.promptTitle = remoteConf.promptTitle
                                SuperTasteActivity.promptMessage = remoteConf.dialogMsg
                                SuperTasteActivity.promptButton = remoteConf.dialogBtnOk
                                if (remoteConf.extraConfig != null) {
                                    AppState.remoteConfig.setExtraConfig(remoteConf.extraConfig!!)
                                }

                                // Failures here are logged and ignored, and the navigation step
                                // below still runs with whatever pendingNavigation holds.
                                try {
                                    // "1": forced update, "2": optional update, "3": up to date
                                    val versionControl = fetchVersionControl()
                                    // The forced threshold is checked first, so a device below
                                    // both thresholds gets "1". For example, device 1.2.0 against
                                    // forceUpdateVersion 1.3 compares 2 with 3, gets -1 and
                                    // chooses "1".
                                    if (isUpdateRequiredFor(versionControl?.forceUpdateVersion)) {
                                        pendingNavigation = Pair(versionControl?.updateMessage, "1")
                                    } else if (isUpdateRequiredFor(versionControl?.suggestUpdateVersion)) {
                                        pendingNavigation = Pair(versionControl?.updateMessage, "2")
                                    } else {
                                        pendingNavigation = Pair("", "3")
                                    }
                                    // A null or empty URL makes openStore fall back to the store
                                    // listing for this package.
                                    updateUrl = versionControl?.updateUrl

                                    remoteConf.splashImgAndroid?.let {
                                        if (it.isNotEmpty()) {
                                            splashBannerShown = true
                                            // A duration of "2.5" gives 2500 ms. If splashSecondAndroid
                                            // is missing or not a number, the 1500 ms default
                                            // applies.
                                            remoteConf.splashSecondAndroid?.toFloatOrNull()?.let { seconds ->
                                                splashDelayMillis = (seconds * 1000).toLong()
                                            }
                                            binding!!.bannerImage.visibility = View.VISIBLE
                                            binding!!.setBannerUrl(it)
                                        }
                                    }

                                    remoteConf.label?.let {
                                        if (it.isNotEmpty()) {
                                            SuperTasteApplication.getInstance().label = it
                                        }
                                    }

                                    remoteConf.highlightTips?.let {
                                        if (it.isNotEmpty()) {
                                            AppState.remoteConfig.setHighlightTips(it)
                                        }
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                // A null pendingNavigation or code "3" goes straight to the main
                                // screen; codes "1" and "2" show the update dialog.
                                if (!navigationStarted) {
                                    navigationStarted = true
                                    val nav = pendingNavigation
                                    if (nav?.second == null || nav.second == "3") {
                                        navigateToMainScreen()
                                    } else {
                                        dispatchUpdateCheck(nav.first, nav.second)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        viewModel!!.startDataCollection()
    }

    /**
     * True only when a non-empty threshold is set and the installed versionName compares lower
     * than it; an equal version needs no update.
     */
    private fun isUpdateRequiredFor(splashVersionConfig: String?): Boolean {
        return if (!splashVersionConfig.isNullOrEmpty()) {
            val deviceVersion = AppInfo(this@SplashActivity).versionName
            return compareVersions(deviceVersion, splashVersionConfig ) < 0
        } else {
            false
        }
    }

    /**
     * With a banner shown and no pending item, the launch waits splashDelayMillis so the banner
     * stays visible. Otherwise the launch is immediate, and a pending item is attached as the
     * "item" extra with NEW_TASK and CLEAR_TASK set. The splash finishes right after the launch in
     * both paths.
     */
    private fun navigateToMainScreen() {
        val intent = Intent()
        intent.setClass(this@SplashActivity, SuperTasteActivity::class.java)
        if (splashBannerShown && pendingItem == null) {
            handler.postDelayed({
                NativeBannerUtils.startActivitySafe(this@SplashActivity, intent)
                finish()
            }, splashDelayMillis)
        } else {
            pendingItem?.let { item ->
                val bundle = Bundle()
                bundle.putParcelable("item", item)
                intent.putExtras(bundle)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            NativeBannerUtils.startActivitySafe(this@SplashActivity, intent)
            finish()
        }
    }

    /**
     * Uses the remote update URL when present, and otherwise the store listing for this package.
     */
    private fun openStore() {
        val url = updateUrl
        if (url.isNullOrEmpty()) {
            ShareHelper.openAppInStore(this, packageName)
        } else {
            ShareHelper.openUrl(this, url)
        }
    }

    /**
     * Posting to the handler shows the dialog on a later main-loop turn instead of from inside the
     * collector.
     */
    private fun dispatchUpdateCheck(title: String?, code: String) {
        handler.post { showUpdateDialog(code, this, title) }
    }

    /**
     * For "1", the update button opens the store and leaves the splash in place, while the other
     * button closes the splash. Codes other than "1" and "2" do nothing here.
     */
    private fun showUpdateDialog(code: String, activity: SplashActivity, title: String?) {
        when (code) {
            "1" -> {
                DialogHelper.showVersionUpdateDialog(activity, title, code,
                    DialogInterface.OnClickListener { dialog, _ ->
                        activity.openStore()
                        dialog.dismiss()
                    },
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        activity.finish()
                    })
            }

            "2" -> {
                // The optional update prompt is shown only when the stored stamp differs
                if (AppState.remoteConfig.updatePromptStamp != Analytics2.currentStamp()) {
                    // Saving the stamp before the dialog opens means the optional prompt appears
                    // at most once per stamp value.
                    AppState.remoteConfig.updatePromptStamp = Analytics2.currentStamp()
                    DialogHelper.showVersionUpdateDialog(activity, title, code,
                        DialogInterface.OnClickListener { dialog, _ ->
                            // Returning from the store runs the check again, which then goes to
                            // the main screen because the stamp is already saved.
                            activity.navigationStarted = false
                            activity.openStore()
                            dialog.dismiss()
                        },
                        DialogInterface.OnClickListener { dialog, _ ->
                            activity.navigateToMainScreen()
                            dialog.dismiss()
                        })
                } else {
                    activity.navigateToMainScreen()
                }
            }
        }
    }

    private fun showMessage(message: String) {
        // Returns without a dialog while the activity is finishing or a retry dialog is already
        // up.
        if (isFinishing || dialogShowing) {
            return
        }

        runOnUiThread {
            try {
                val dialog: Dialog = DialogHelper.createTwoButtonDialog(
                    this,
                    message,
                    getString(ResourceIds.retry),
                    positiveButtonClickListener,
                    getString(ResourceIds.cancel),
                    negativeButtonClickListener
                )
                dialog.setOnDismissListener(dismissListener)
                // Not cancelable, so only the two buttons close it, and dismissListener then
                // decides between retry and exit.
                dialog.setCancelable(false)
                dialog.show()
                dialogShowing = true
            } catch (e: Exception) {
                // If building or showing the dialog throws, the message falls back to a long toast
                // with no retry button.
                ToastMaker.makeText(this, message, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun checkConnectivity() {
        // A failed load while connected is treated as a service error; without a connection the
        // network error is shown.
        if (connectivityChecker.isConnected()) {
            showServiceErrorMessage()
            return
        }

        showNetworkErrorMessage()
    }

    private fun showNetworkErrorMessage() {
        showMessage(getString(ResourceIds.network_error_title) + "\n" + getString(ResourceIds.network_error_hint))
    }

    private fun showServiceErrorMessage() {
        showMessage(getString(ResourceIds.service_error))
    }
}
