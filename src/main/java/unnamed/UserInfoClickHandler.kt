/*
 * Handles clicks on the user-info screen, with the action chosen by an id fixed at construction:
 * close the activity, open the album once storage permissions are held, or save the profile.
 * Saving takes one of two paths. If an avatar path is pending, it shows loading and uploads that
 * file through the presenter's data source manager, passing the presenter to an
 * AvatarUploadCallback. Otherwise it sends a ModifyUserinfoRequest at once. Both save paths cast
 * the activity's presenter to UserInfoPresenterImpl.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.user.DeviceInfoProvider
import app.login.LoginNavigator
import app.personal.presenter.AvatarUploadCallback
import app.personal.presenter.UserInfoPresenterImpl as UserInfoPresenter
import com.obveno.oilbar.R
import com.obveno.oilbar.data.domain.ModifyUserinfoRequest
import com.obveno.oilbar.user.ui.UserInfoActivity
import java.io.File

class UserInfoClickHandler(
    private val actionId: Int,
    private val activity: UserInfoActivity
) : (View) -> Unit {
    /**
     * An actionId other than 0, 1 or 2 makes the click do nothing.
     */
    override fun invoke(view: View) {
        // 0: close, 1: pick avatar (asks for storage permissions first), 2: save profile
        when (actionId) {
            0 -> activity.finish()
            1 -> {
                // Both read and write access must be granted. If either one is missing, both are
                // requested together.
                val granted = ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                if (granted) {
                    activity.openAlbum()
                } else {
                    // The album is not opened on this click. The user's answer is delivered to the
                    // activity under request code 10000.
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        10000
                    )
                }
            }
            2 -> {
                // A non-empty path means a new avatar was picked. The path is read again below for
                // the file.
                if (UserInfoActivity.avatarPath(activity).isNotEmpty()) {
                    // The cast throws ClassCastException if the activity holds any other presenter
                    // type.
                    val presenter = activity.presenter as UserInfoPresenter
                    // The safe call shows loading only when the presenter has a view attached.
                    presenter.view?.setLoading(true)
                    presenter.dataSourceManager.upload(
                        LoginNavigator.instance.getToken(activity),
                        File(UserInfoActivity.avatarPath(activity)),
                        AvatarUploadCallback(presenter)
                    )
                } else {
                    // Without a new avatar the profile is saved directly, with the nickname
                    // trimmed, the stored avatar kept and the rest sent empty.
                    val presenter = activity.presenter as UserInfoPresenter
                    presenter.modifyUserinfo(
                        ModifyUserinfoRequest(
                            token = LoginNavigator.instance.getToken(activity),
                            username = "",
                            nickname = activity.findViewById<EditText>(R.id.nick_name).text.toString().trim(),
                            bio = "",
                            avatar = DeviceInfoProvider.INSTANCE.getAvatar(activity)
                        )
                    )
                }
            }
        }
    }
}
