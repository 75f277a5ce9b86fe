/*
 * Shows the stored avatar and nickname, lets the user pick a new avatar from the album, and saves
 * the profile through the presenter. Clicks go to UserInfoClickHandler with ids 0 to 2. openAlbum
 * also runs when storage request 10000 comes back fully granted. A picked image is copied into a
 * cache file whose path goes into avatarPath. The view callbacks onAvatarUploaded and
 * onUserInfoModified finish the save: DeviceInfoProvider is updated and the screen closes.
 */
package com.obveno.oilbar.user.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import app.base.PresenterActivity;
import app.client.core.util.StatusBarUtils;
import app.login.LoginNavigator;
import app.personal.UserInfoPresenter;
import app.personal.UserInfoView;
import app.personal.presenter.UserInfoPresenterImpl;
import app.ui.util.ViewExtensionsKt;
import app.user.DeviceInfoProvider;

import com.obveno.oilbar.R;
import com.obveno.oilbar.data.domain.ModifyUserinfoRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.UserInfoClickHandler;

/**
 * 个人资料: 头像和昵称
 * <p>
 * 选了新头像时先上传, 再用它的地址保存资料; 否则只保存昵称
 */
public final class UserInfoActivity extends PresenterActivity<UserInfoView, UserInfoPresenter>
        implements UserInfoView {

    // Request code of the album pick; 10000 is the storage permission request.
    public static final int REQUEST_ALBUM = 10001;

    // Path of the picked avatar image, empty while none is picked
    public String avatarPath = "";
    // Url of the uploaded avatar, stored once the profile is saved
    public String uploadedAvatar;

    /**
     * Static read of the picked path with the activity passed in; returns "" until an image has
     * been copied.
     */
    public static final String avatarPath(UserInfoActivity activity) {
        return activity.avatarPath;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        // Attached before the click handlers are set, so any request started by a click can
        // already report back to this view.
        getPresenter().attachView(this);

        ViewExtensionsKt.loadImage((CircleImageView) findViewById(R.id.user_info_avatar),
                DeviceInfoProvider.INSTANCE.getAvatar(this), R.mipmap.icon_avatar_default, null, false, 12);
        ((EditText) findViewById(R.id.nick_name)).setText(DeviceInfoProvider.INSTANCE.getNickname(this));

        // Handler ids 0, 1 and 2: close, pick the avatar, save.
        ViewExtensionsKt.debounceClick(findViewById(R.id.user_info_back), 0L, new UserInfoClickHandler(0, this), 1);
        ViewExtensionsKt.debounceClick(findViewById(R.id.user_info_avatar), 0L, new UserInfoClickHandler(1, this), 1);
        ViewExtensionsKt.debounceClick(findViewById(R.id.user_info_save), 0L, new UserInfoClickHandler(2, this), 1);
    }

    public final void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request counts. An empty result array means the request was cancelled,
        // so nothing opens.
        if (requestCode != 10000 || grantResults.length == 0) {
            return;
        }
        // Every requested permission must be granted; a single denial ends here without opening
        // the album.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        openAlbum();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a reply without a uri, leaves avatarPath and the shown image as
        // they were.
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The picked image is copied into the cache, so the upload reads a plain file.
        Uri uri = data.getData();
        // The file name is fixed, so each new pick overwrites the previous copy.
        File file = new File(getCacheDir(), "avatar");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // e.toString() is used when the exception has no message; avatarPath keeps its earlier
            // value.
            showError(e.getMessage() != null ? e.getMessage() : e.toString());
            return;
        }
        // Set only after the whole copy has succeeded, then shown in place of the stored avatar.
        avatarPath = file.getPath();
        ViewExtensionsKt.loadImage((CircleImageView) findViewById(R.id.user_info_avatar), avatarPath, R.mipmap.icon_avatar_default,
                null, false, 12);
    }

    /** The avatar is uploaded: the profile is saved with its url. */
    @Override
    public void onAvatarUploaded(String url) {
        // Kept for onUserInfoModified; this is the only place it is set, so it stays null when no
        // avatar was uploaded.
        uploadedAvatar = url;
        ((UserInfoPresenterImpl) getPresenter()).modifyUserinfo(new ModifyUserinfoRequest(
                LoginNavigator.instance.getToken(this), "",
                ((EditText) findViewById(R.id.nick_name)).getText().toString().trim(), "", url));
    }

    @Override
    public void onUserInfoModified(Object o) {
        // Null means no new avatar was uploaded, so the stored avatar is kept.
        if (uploadedAvatar != null) {
            DeviceInfoProvider.INSTANCE.setAvatar(this, uploadedAvatar);
        }
        // Read again from the field and trimmed as in onAvatarUploaded, so the stored nickname
        // matches what was sent.
        DeviceInfoProvider.INSTANCE.setNickname(this, ((EditText) findViewById(R.id.nick_name)).getText().toString().trim());
        finish();
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setLoading(boolean loading) {
        // The loading overlay is toggled on the window's content root under the name "userinfo".
        ViewGroup content = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        ViewExtensionsKt.toggleLoadingView(content, this, "userinfo", loading);
    }
}
