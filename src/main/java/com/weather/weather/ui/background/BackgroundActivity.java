/*
 * Lists background images from a server in a two-column grid. init sets the title, then sends a
 * single Volley GET request and reads the JSON reply for a "data" array. Each entry's "mp3_name"
 * is turned into an uploads URL and appended to imageUrls. When at least one URL arrives, a
 * BackgroundAdapter shows the list; an empty list, a parse error or a network error each show a
 * no-background toast instead. The request queue is created in init and stopped in onDestroy.
 */
package com.weather.weather.ui.background;

import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.weather.weather365.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackgroundActivity extends BaseActivity {

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.screen_title)
    TextView screenTitle;


    /**
     * Filled only by the response handler and passed to the adapter by reference.
     */
    ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Created in init, and onDestroy stops it, so init must have run before the activity is
     * destroyed.
     */
    private RequestQueue requestQueue;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_background;
    }

    @Override
    protected void initViews() {
        setUnbinder(ButterKnife.bind(this));
    }

    @Override
    protected void setupListeners() {

    }

    @Override
    protected void init() {

        screenTitle.setText(R.string.background);



        // The request URL and every image link both start with the backgrounds_server_url string
        // resource.
        String url = getString(R.string.backgrounds_server_url) + "/weatherbg/api/getmeditationsubtype.php?mt_id=22";

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A missing "data" key or a malformed entry throws JSONException, and
                            // the no-background toast shows below.
                            JSONArray array = response.getJSONArray("data");

                            // Equivalent to i < array.length(). An empty array adds nothing, and
                            // the code falls through to the toast branch.
                            for (int i=0; array.length()>i; i++){
                                JSONObject object = array.getJSONObject(i);


                                String link =  getString(R.string.backgrounds_server_url) + "/weatherbg/uploads/"+object.getString("mp3_name");
                                Log.e("Link","is "+link);
                                imageUrls.add(link);
                            }

                            // recyclerView is null once the view binding's unbind has run; a reply
                            // that arrives then is dropped without a toast.
                            if (recyclerView!=null)
                            {
                                if (imageUrls.size()>0){
                                // Both the grid and the adapter get the application context, so
                                // Glide in the adapter loads images against the application's
                                // lifetime rather than this screen's.
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(),2);
                                recyclerView.setLayoutManager(gridLayoutManager);
                                recyclerView.setAdapter(new BackgroundAdapter(getApplicationContext(),imageUrls));
                            }else{

                                    Toast.makeText(BackgroundActivity.this,R.string.no_background_found,Toast.LENGTH_SHORT).show();

                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(BackgroundActivity.this,R.string.no_background_found,Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("Error", "Volley Error "+error.getMessage());

                        Toast.makeText(BackgroundActivity.this,R.string.no_background_found,Toast.LENGTH_SHORT).show();

                    }
                });

        requestQueue = Volley.newRequestQueue(this);
        // Volley delivers both the reply and any error on the main thread, so the listeners can
        // work on views directly.
        requestQueue.add(jsonObjectRequest);


    }


    /**
     * Bound to the back action by the view binding, and closes the screen.
     */
    @OnClick
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its worker threads, so requests still waiting in the queue are
        // not processed.
        requestQueue.stop();
        super.onDestroy();
    }
}
