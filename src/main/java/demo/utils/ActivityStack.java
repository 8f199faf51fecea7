/*
 * Keeps the app's live activities on one shared stack: each activity pushes itself when it is
 * created and pops itself when it is destroyed.
 */
package demo.utils;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {
    private static ActivityStack instance;

    Stack<Activity> activityStack = new Stack<>();

    /**
     * Returns the one shared instance, made on first use.
     */
    public static ActivityStack getScreenManager() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        activityStack.push(activity);
    }

    public void popActivity(Activity activity) {
        activityStack.remove(activity);
    }
}
