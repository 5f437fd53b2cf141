/*
 * Displays account details read from shared preferences, plus the value in AppPrefs.macAddress and
 * a fixed version label; the views are bound by ButterKnife and filled once when the view is
 * created.
 */
package com.zenvitor.tv.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.zenvitor.tv.R;
import com.zenvitor.tv.utils.AppPrefs;

public class UserInfoFragment extends Fragment {
    TextView mUserCode;
    TextView mExpireDate;
    TextView mCreateDate;
    TextView mIsTrial;
    TextView mMacAddress;
    TextView mVersion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_user_info, container,false);
        // Binding must come before populateInfo, which writes to the bound text views.
        ButterKnife.bind(this,root);
        populateInfo();

        return root;
    }

    public void populateInfo(){
       // The user code view is only made visible here when activation_type is true or absent;
       // otherwise its layout visibility stays.
       if (AppPrefs.prefs.getBoolean("activation_type", true)){
            mUserCode.setVisibility(View.VISIBLE);
       }
        mUserCode.setText(AppPrefs.prefs.getString("username", ""));
        mExpireDate.setText(AppPrefs.prefs.getString("exp_date", ""));
        mCreateDate.setText(AppPrefs.prefs.getString("created_at", ""));
        mIsTrial.setText(AppPrefs.prefs.getString("is_trial", ""));

        mMacAddress.setText(AppPrefs.macAddress);
        mVersion.setText("3.0");
    }
}
