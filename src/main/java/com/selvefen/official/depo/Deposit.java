/*
 * Hosts a swipeable wallet screen. A ViewPager fed by WalletViewPagerAdapter is linked to a
 * TabLayout whose tabs are then replaced with inflated text tabs, and the root layout's background
 * follows the page being scrolled. The back action and onClickBack both close the activity.
 */
package com.selvefen.official.depo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.selvefen.official.R;
import com.selvefen.official.adpter.WalletViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;

public class Deposit extends AppCompatActivity {
  private   RelativeLayout lyroot;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit);
        tabLayout = findViewById(R.id.tablayout11);
        lyroot = findViewById(R.id.lytRoot);

        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new WalletViewPagerAdapter(getSupportFragmentManager()));
        // With a limit of 2, every page within two of the current one stays built, so a three-page
        // pager keeps all of its pages alive while switching.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.actionbar);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // i is the leftmost visible page during a scroll: page 0 gives the yellow
                // gradient, 1 a red colour drawable and 2 or higher black.
                // ContextCompat.getDrawable turns a colour resource into a plain colour drawable.
                if (i==0){
                    lyroot.setBackground(ContextCompat.getDrawable(Deposit.this,R.drawable.bg_gredent_yellow));
                }else if (i==1){
                    lyroot.setBackground(ContextCompat.getDrawable(Deposit.this,R.color.red));
                }  else{
                    lyroot.setBackground(ContextCompat.getDrawable(Deposit.this,R.color.black));
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Runs after setupWithViewPager, so these custom tabs replace the ones that setup built
        // from the adapter; tab position i still selects page i.
        settab(new String[]{"Add Money","Withdraw","History"});
    }
    private void settab(String[] arr) {
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.removeAllTabs();
        for (int i = 0; i<arr.length; i++)
            tabLayout.addTab(tabLayout.newTab().setCustomView(createCustomView(i, arr[i])));
    }
    /**
     * Inflates one tab label with no parent, since TabLayout attaches it when the tab is added;
     * the first tab gets size 16 text and every tab gets white text.
     */
    private View createCustomView(int i, String title) {
        LayoutInflater vi = LayoutInflater.from(this);
        View v = vi.inflate(R.layout.custom_tabhorizontol_plan, null);
        TextView tv = v.findViewById(R.id.tvTab);

        tv.setText(title);
        if(i==0){
            tv.setTextColor(ContextCompat.getColor(this,R.color.white));
            tv.setTextSize(16);
        }else if (i==1){
            tv.setTextColor(ContextCompat.getColor(this,R.color.white));
        }else {
            tv.setTextColor(ContextCompat.getColor(this,R.color.white));
        }


        return v;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void onClickBack(View view) {
        super.onBackPressed();
        finish();
    }
}
