// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase.messaging, not served
// here): a message carrying its data map.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;
    private final String from;
    private final String messageId;

    /** A message from an intent's extras: every string extra is a data entry. */
    public RemoteMessage(Bundle bundle) {
        Map<String, String> map = new HashMap<>();
        String sender = null;
        String id = null;
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if ("from".equals(key)) {
                    sender = String.valueOf(value);
                } else if ("google.message_id".equals(key) || "message_id".equals(key)) {
                    id = String.valueOf(value);
                } else if (value instanceof String) {
                    map.put(key, (String) value);
                }
            }
        }
        this.data = map;
        this.from = sender;
        this.messageId = id;
    }

    private RemoteMessage(Map<String, String> data, String from, String messageId) {
        this.data = data;
        this.from = from;
        this.messageId = messageId;
    }

    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }

    public String getFrom() {
        return from;
    }

    public String getMessageId() {
        return messageId;
    }

    public static class Builder {
        private final String to;
        private final Map<String, String> data = new HashMap<>();
        private String messageId;

        public Builder(String to) {
            this.to = to;
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public Builder setData(Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        public Builder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public RemoteMessage build() {
            // The recipient becomes getFrom() here; the library keeps it as the recipient and a
            // built message's getFrom() gives null.
            return new RemoteMessage(new HashMap<>(data), to, messageId);
        }
    }
}
