package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Facebook's Graph "me" request: answers, on the main thread, with the fields asked
 * for in the "fields" parameter (id, name, email when the e-mail permission was granted, and a
 * silhouette picture, since the stand-in user has no photo), from the signed-in access token.
 */
public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject me = me();
                callback.onCompleted(me, new GraphResponse());
            }
        });
    }

    private JSONObject me() {
        String fields = parameters.getString("fields", "id,name");
        List<String> asked = Arrays.asList(fields.split("\\s*,\\s*"));
        JSONObject me = new JSONObject();
        try {
            if (asked.contains("id")) me.put("id", accessToken.getUserId());
            if (asked.contains("name")) me.put("name", accessToken.name);
            if (asked.contains("email") && accessToken.getPermissions().contains("email")
                    && accessToken.email != null) {
                me.put("email", accessToken.email);
            }
            if (asked.contains("picture")) {
                me.put("picture", new JSONObject().put("data",
                        new JSONObject().put("is_silhouette", true)));
            }
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
        return me;
    }
}
