/*
 * Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessaging, which needs the
 * maker's project credentials and Google's servers and cannot run here. It keeps the topics the
 * app subscribes to; no message is ever delivered.
 */
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final Set<String> topics = new LinkedHashSet<String>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    public synchronized Set<String> getTopics() {
        return new LinkedHashSet<String>(topics);
    }
}
