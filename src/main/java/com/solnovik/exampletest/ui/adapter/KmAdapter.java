/*
 * Feeds a ViewPager from a caller-supplied list of fragments and labels the first three pages with
 * fixed titles. It can also load the user's contact list from the Hyphenate chat server.
 * getContacts turns each returned username into an EaseUser with its initial letter set and stores
 * the result in the userlist map. MyAsyncTask runs that network call on a background thread
 * through doInBackground.
 */
package com.solnovik.exampletest.ui.adapter;

import android.content.Context;
import android.os.AsyncTask;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KmAdapter extends FragmentPagerAdapter {

    private Context mContext;
    private List<Fragment> fragmentList; //存放Fragment的集合
    /**
     * This starts as the map passed to the constructor and is replaced by a new map when
     * getContacts succeeds.
     */
    private Map<String, EaseUser> userlist;

    public KmAdapter(Context mContext, FragmentManager fm, Map<String, EaseUser> userlist, List<Fragment> fragmentList) {
        super(fm);
        this.mContext = mContext;
        this.userlist = userlist;
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int i) {
        // Page i is simply fragmentList.get(i), so the order of the list sets the order of the
        // tabs.
        return fragmentList.get(i);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only positions 0, 1 and 2 have titles. Any other position falls back to PagerAdapter's
        // default, which returns null.
        switch (position) {
            case 0:
                return "考麦KM";
            case 1:
                return "考圈KQ";
            case 2:
                return "考伴KB";
        }
        return super.getPageTitle(position);
    }

    /**
     * It is an inner, non-static class, so it can call the adapter's private getContacts.
     */
    public class MyAsyncTask extends AsyncTask<String, Integer, Map<String, EaseUser>> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Map<String, EaseUser> doInBackground(String... strings) {
            // This runs on AsyncTask's worker thread, which the network call inside getContacts
            // needs.
            return getContacts();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Map<String, EaseUser> listMap) {
            super.onPostExecute(listMap);
        }

    }

    private Map<String, EaseUser> getContacts() {
        // 方法内会访问网络，请在子线程中调用
        try {
            // This is a blocking server request. If it throws, the method skips the lines below
            // and userlist keeps its previous map.
            List<String> usernames = EMClient.getInstance().contactManager().getAllContactsFromServer();
            // The field is replaced with a fresh map before it is filled, so contacts from an
            // earlier call are dropped.
            userlist = new HashMap<String, EaseUser>();
            for (String username : usernames) {
                EaseUser user = new EaseUser(username);
                // Derives the user's initial letter from the username and stores it on the
                // EaseUser.
                EaseCommonUtils.setUserInitialLetter(user);
                // The username is the key, so a name returned twice keeps only the last EaseUser.
                userlist.put(username, user);
            }
            // 保存好友相关信息
            return userlist;

        } catch (HyphenateException e) // 异常处理
        {
            e.printStackTrace();
        }
        // The method returns null only when HyphenateException was caught, so callers must handle
        // null.
        return null;
    }


}
