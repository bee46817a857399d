/*
 * Lists, one name per row, the members of the group whose id arrives as the "groupId" extra,
 * leaving out the signed-in user. The tapped name is returned with RESULT_OK and the screen
 * closes. When no group is found for that id the list is empty, and backing out leaves the result
 * unset.
 */
package com.solnovik.exampletest.ui.easechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a member of the group "groupId" to mention; the chosen user name comes back as "username".
 */
public class PickAtUserActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> members = new ArrayList<>();
        EMGroup group = EMClient.getInstance().groupManager().getGroup(getIntent().getStringExtra("groupId"));
        if (group != null) {
            members.addAll(group.getMembers());
            // remove drops only the first entry equal to the current user; if there is none, it
            // changes nothing.
            members.remove(EMClient.getInstance().getCurrentUser());
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, members));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("username", members.get(position)));
            finish();
        });
        setContentView(listView);
    }
}
