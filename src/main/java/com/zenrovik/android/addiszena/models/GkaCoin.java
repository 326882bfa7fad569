/*
 * Reward coin record made of a type (accept, invites or other), a user id, a target id and an
 * optional time, with value defaulting to 1. Build and ServePost create instances for the accept
 * and invites types, and ServePost wraps one coin as data. Keys lists field names as strings.
 */
package com.zenrovik.android.addiszena.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GkaCoin implements Serializable {
    
    private static final long serialVersionUID = 3473602175058293513L;
    
    public static class Build {
        public static final String type_accept = "accept";
        public static final String type_invites = "invites";
        public static final String type_other = "other";
        
        public static GkaCoin acceptInstance(String userId, String gkaId) {
            return new GkaCoin(type_accept, userId, gkaId);
        }
    
        public static GkaCoin invitesInstance(String userId, String invites) {
            // The invites value is stored in the gkaId field.
            return new GkaCoin(type_invites, userId, invites);
        }
    
    }
    
    public static class Keys {
        public static final String value = "value";
        public static final String type = "type";
        public static final String uId = "uId";
        public static final String gkaId = "gkaId";
        public static final String time = "time";
    }
    
    public int value = 1;
    
    public String type = "";
    
    @SerializedName("userId")
    public String uId = "";
    
    public String gkaId = "";
    
    /**
     * Null until set, unlike the string fields, which start as empty strings.
     */
    public Long time;
    
    public GkaCoin() {
    }
    
    public GkaCoin(String type, String userId, String postId) {
        this.type = type;
        uId = userId;
        gkaId = postId;
    }
    
    public static class ServePost implements Serializable {
        
        private static final long serialVersionUID = 4022935397408719439L;
        
        private GkaCoin data;
        
        public ServePost() {
        }
    
        public ServePost(GkaCoin gkaCoin) {
            data = gkaCoin;
        }
        
        public static ServePost accept(String userId, String postId) {
            return new ServePost(new GkaCoin(Build.type_accept, userId, postId));
        }
    
        public static ServePost invites(String userId, String postId) {
            return new ServePost(new GkaCoin(Build.type_invites, userId, postId));
        }
        
    }
    
}
