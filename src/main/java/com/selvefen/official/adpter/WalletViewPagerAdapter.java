/*
 * Hands the wallet pager a fresh fragment for each page: position 0 gives the coin packages, 1
 * gives the withdraw options, and any other position gives the history.
 */
package com.selvefen.official.adpter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selvefen.official.Recharge.HistoryFragment;
import com.selvefen.official.Recharge.RcoinFragment;
import com.selvefen.official.Recharge.RechargeFragment;

/**
 * The wallet's three pages, in the order of Deposit's tab titles: Add Money, Withdraw, History.
 */
public class WalletViewPagerAdapter extends FragmentPagerAdapter {

    public WalletViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position==0){
            return new RechargeFragment();
        }else if (position==1){
            return new RcoinFragment();
        }
        return new HistoryFragment();
    }

    @Override
    public int getCount() {
        // Must stay in step with getItem's branches, since a count above 3 would repeat the
        // history page.
        return 3;
    }
}
