/*
 * Builds the side menu: it inflates the menu layout into a static binding, shows the account
 * expiry and attaches focus and click listeners to six menu rows. Focus changes are turned into
 * pane open or close messages through MainActivity's static slidingPaneHandler. MenuPanelListener
 * reads the same static binding to show or hide the logo and expiry label.
 */
package com.zenvitor.tv.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zenvitor.tv.databinding.FragmentMenuBinding;
import com.zenvitor.tv.utils.AppPrefs;

import java.util.Locale;

public class MenuFragment extends Fragment {
    /**
     * Static so that MenuPanelListener can reach the logo and expiry views; it is null until
     * onCreateView has run.
     */
    public static FragmentMenuBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        binding = FragmentMenuBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateExpiry();
        binding.liveLayout.setOnFocusChangeListener(new LiveMenuFocusListener(this));
        binding.moviesLayout.setOnFocusChangeListener(new MoviesMenuFocusListener(this));
        binding.seriesLayout.setOnFocusChangeListener(new SeriesMenuFocusListener(this));
        binding.ondemandLayout.setOnFocusChangeListener(new OnDemandMenuFocusListener(this));
        binding.settingsLayout.setOnFocusChangeListener(new SettingsMenuFocusListener(this));
        binding.exitLayout.setOnFocusChangeListener(new ExitMenuFocusListener(this));
        binding.liveLayout.setOnClickListener(new LiveMenuClickListener(this));
        binding.moviesLayout.setOnClickListener(new MoviesMenuClickListener(this));
        binding.seriesLayout.setOnClickListener(new SeriesMenuClickListener(this));
        binding.ondemandLayout.setOnClickListener(new OnDemandMenuClickListener(this));
        binding.settingsLayout.setOnClickListener(new SettingsMenuClickListener(this));
        binding.exitLayout.setOnClickListener(new ExitMenuClickListener(this));
    }

    /**
     * Times are in seconds: the current time is divided by 1000 to match the stored
     * "exp_date_long". A missing or non-numeric value throws, and the exception is swallowed,
     * leaving the label as it was.
     */
    public void updateExpiry() {
        try {
            if (!AppPrefs.prefs.getString("exp_date", "").equals("Forever")) {
                long currentDate = System.currentTimeMillis() / 1000L;
                long expDate = Long.parseLong(AppPrefs.prefs.getString("exp_date_long", ""));
                binding.accountValid.setText(
                        String.format(Locale.ENGLISH, "Expire in:\n %s", AppPrefs.prefs.getString("exp_date", "")));
                // The date is replaced by a day count once the current time passes expDate minus
                // 908,940; for example, with expDate 2,000,000 the switch happens after 1,091,060.
                long sevenDay = expDate - 908940L;
                // Close to expiry, show the remaining days instead of the date.
                if (currentDate > sevenDay) {
                    // Integer division truncates toward zero: 3 days and 5 hours left (277,200
                    // seconds) gives 277200 / 3600 / 24 = 3.
                    long remainingDays = (Long.parseLong(AppPrefs.prefs.getString("exp_date_long", "")) -
                            currentDate) / 3600 / 24;
                    binding.accountValid.setText(
                            String.format(Locale.ENGLISH, "Expire in:\n %d days", remainingDays));
                }
            } else {
                binding.accountValid.setText("Expire in:\nUnlimited");
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Gaining focus sends 0, which SlidingPaneHandler maps to openPane; losing focus sends 1,
     * which maps to closePane. Nothing is sent when the handler has been cleared by
     * MainActivity.onDestroy.
     */
    public void postFocusMessage(boolean hasFocus) {
        if (hasFocus) {
            if (MainActivity.slidingPaneHandler == null) return;
            MainActivity.slidingPaneHandler.sendEmptyMessage(0);
        } else {
            if (MainActivity.slidingPaneHandler == null) return;
            MainActivity.slidingPaneHandler.sendEmptyMessage(1);
        }
    }
}
