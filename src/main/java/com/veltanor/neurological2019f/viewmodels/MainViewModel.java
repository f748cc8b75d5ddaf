/*
 * Drives the main screen. It registers click handling for the grid, the notice bar and the voting
 * button, fills the grid through CustomGridViewAdapter, and fetches the notice list. From that
 * list it keeps the first entry's subject and sid in fields for later use. Network results arrive
 * on the request library's callbacks. A notice success posts message what 8 to the shared
 * CustomHandler, and every failure posts what 1 with a MessageDTO. notiChange and the notice click
 * read those fields, so they show null or sid 0 until a notice has loaded. reSetting toggles the
 * voting button, and tokenResume stores the push token and reports it from a background thread.
 */
package com.veltanor.neurological2019f.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veltanor.neurological2019f.R;
import com.veltanor.neurological2019f.databinding.ActivityMainBinding;
import com.veltanor.neurological2019f.model.MessageDTO;
import com.veltanor.neurological2019f.modules.adapters.CustomGridViewAdapter;
import com.veltanor.neurological2019f.modules.common.CustomHandler;
import com.veltanor.neurological2019f.modules.common.Custom_SharedPreferences;
import com.veltanor.neurological2019f.modules.common.Globar;
import com.veltanor.neurological2019f.views.ContentsActivity;
import com.veltanor.neurological2019f.views.GlanceActivity;
import com.veltanor.neurological2019f.views.PhotoActivity;
import com.veltanor.neurological2019f.views.QuestionActivity;

import java.util.Arrays;

/**
 * One instance serves as both the click and the item-click listener for every view wired in
 * listenerRegister, and tells the sources apart by view id or grid position.
 */
public class MainViewModel implements View.OnClickListener, AdapterView.OnItemClickListener {
    private ActivityMainBinding binding;
    private Context context;
    private Activity activity;
    private Globar globar;
    private Custom_SharedPreferences csp;
    private CustomHandler customHandler;

    /**
     * Written only inside the notice callback, so they stay null and 0 if the request fails or
     * returns an empty array.
     */
    private String notiStr;
    private int newNotiSid;

    /**
     * init runs first, so the bottom fragment is added before the top one.
     */
    public MainViewModel(ActivityMainBinding binding, Context context, Activity activity) {
        this.binding = binding;
        this.context = context;
        this.activity = activity;
        init();
        globar.addFragmentTopV(this.context);
    }

    private void init(){
        // globar and csp must exist before the notice request below, which reads baseUrl, urls,
        // code and the stored deviceid from them.
        globar = new Globar(context);
        csp = new Custom_SharedPreferences(context);
        customHandler = new CustomHandler(context);
        globar.addFragment_BottomV(context);

        listenerRegister();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        CustomGridViewAdapter gridViewAdapter = new CustomGridViewAdapter(context,inflater);
        binding.mainGrid.setAdapter(gridViewAdapter);

        // deviceid falls back to an empty string when none is stored, so the request is still
        // sent.
        AndroidNetworking.get(globar.baseUrl + globar.urls.get("getNoti"))
                .addQueryParameter("deviceid",csp.getValue("deviceid",""))
                .addQueryParameter("code",globar.code)
                .setPriority(Priority.LOW)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        // The body must be a JSON array; any other shape throws inside this
                        // callback.
                        JsonArray lists = new JsonParser().parse(response).getAsJsonArray();
                        // only the newest notice is shown
                        for (int i=0;i<1 && i<lists.size();i++) {
                            JsonObject jo = lists.get(i).getAsJsonObject();
                            notiStr = jo.get("subject").getAsString();
                            newNotiSid = jo.get("sid").getAsInt();
                        }
                        // Message 8 is posted even when the array was empty and the fields were
                        // left unchanged.
                        Message msg = customHandler.obtainMessage();
                        msg.what = 8;
                        customHandler.sendMessage(msg);
                    }

                    @Override
                    public void onError(ANError anError) {
                        Message msg = customHandler.obtainMessage();
                        // Carries a readable text plus the library's error string for the handler
                        // to use.
                        msg.obj  = new MessageDTO("Failed to fetch data.(Main Noti Error)", anError.toString());
                        msg.what = 1;
                        customHandler.sendMessage(msg);
                    }
                });

        // The token returned here is discarded; tokenResume fetches it again.
        FirebaseInstanceId.getInstance().getToken();


        binding.mainVoting.setY(globar.y(95));


    }

    // Shows the voting button only when the remote flag is "Y"
    public void reSetting(){
        // Sent on each call, so the button reflects the remote flag as of the latest call.
        AndroidNetworking.get("http://config.example/voting/status.txt")
                .addQueryParameter("deviceid",csp.getValue("deviceid",""))
                .addQueryParameter("code",globar.code)
                .setPriority(Priority.LOW)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {

                        // The comparison is exact after uppercasing: "y" shows the button, but "Y"
                        // with a trailing newline or space hides it.
                        if(response.toUpperCase().equals("Y")){
                            binding.mainVoting.setVisibility(View.VISIBLE);
                        }else{
                            binding.mainVoting.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        binding.mainVoting.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Does nothing while no token is available; otherwise saves it under "token" and reports it on
     * a new thread, off the main thread.
     */
    public void tokenResume(){
        if(FirebaseInstanceId.getInstance().getToken() != null){
            csp.put("token", FirebaseInstanceId.getInstance().getToken());
            new Thread(){
                @Override
                public void run() {
                    super.run();
                    // Obtained up front but sent only on failure; a successful report posts
                    // nothing.
                    Message msg = customHandler.obtainMessage();
                    try{
                        // Values are joined into the query string exactly as they are.
                        String url = globar.baseUrl + globar.urls.get("setToken")+"?deviceid="+csp.getValue("deviceid","")+"&device=android&code="+globar.code+"&token="+FirebaseInstanceId.getInstance().getToken();
                        globar.getParser(url);
                    }catch (Exception e){
                        msg.obj  = new MessageDTO("Failed to fetch data.(Token Error)", e.toString());
                        msg.what = 1;
                        customHandler.sendMessage(msg);
                    }
                }
            }.start();
        }
    }

    /**
     * Shows null text if the notice request has not yet succeeded.
     */
    public void notiChange(){
        binding.mainNotiTextV.setText(notiStr);
    }

    private void listenerRegister(){
        binding.mainGrid.setOnItemClickListener(this);
        binding.mainNoticeV.setOnClickListener(this);
        binding.mainVoting.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // The context must be an Activity, or this cast throws.
        Activity a = (Activity)context;
        switch (v.getId()){
            case R.id.main_noticeV:
                Intent actI = new Intent(context, ContentsActivity.class);
                // Uses sid 0 when no notice has loaded.
                actI.putExtra("paramUrl", globar.urls.get("notiView")+"?sid="+newNotiSid);
                context.startActivity(actI);
                a.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left );
                break;
            case R.id.main_voting:
                Intent actI1 = new Intent(context, QuestionActivity.class);
                context.startActivity(actI1);
                // This branch animates through the activity field, not through the cast context.
                activity.overridePendingTransition(R.anim.anim_slide_in_bottom_login,0);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Activity a = (Activity)context;
        Intent actI = new Intent(context, ContentsActivity.class);
        int[] loginPositions = {2,4,8};
        // binarySearch only works on a sorted array, so loginPositions must stay in ascending order. Grid
        // positions 2, 4 and 8 send a logged-out user to login instead of opening.
        if (Arrays.binarySearch( loginPositions, position) >= 0) {
            // A missing isLogin value counts as logged out.
            if(!csp.getValue("isLogin",false)){
                globar.loginMove(activity);
                return;
            }
        }
        // The content flag is set before the branches below, but only the default path starts actI
        // with it.
        if(position == 0 || position == 3 || position == 4 || position == 5 ){
            actI.putExtra("content", true);
        }
        // Position 8 opens PhotoActivity with choice "99" and no slide animation, so the earlier
        // login check still applies to it.
        if(position == 8){
            Intent actI2 = new Intent(context, PhotoActivity.class);
            actI2.putExtra("choice", "99");
            context.startActivity(actI2);
            return;
        }
        // Position 1 needs no login and skips the mainUrls lookup.
        if(position == 1){
            Intent actI2 = new Intent(context, GlanceActivity.class);
            a.startActivity(actI2);
            a.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left );
            return;
        }
        // Any other position indexes mainUrls directly, so the grid must not have more items than
        // that array.
        actI.putExtra("paramUrl", globar.mainUrls[position]);



        context.startActivity(actI);
        a.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left );
    }
}
