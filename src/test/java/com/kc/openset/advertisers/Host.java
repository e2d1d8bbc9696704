/*
 * Test host for ad adapters. create builds an adapter through AdvertisersConfigBridge and wires it
 * to a Robolectric activity and to this listener. Each onEvent call then appends the event name
 * and its arguments at the same index of two lists, which tests read back in order.
 */
package com.kc.openset.advertisers;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kc.openset.ad.base.bridge.BaseBridge;
import com.kc.openset.ad.base.bridge.BridgeEventListener;
import com.kc.openset.advertisers.bash.AdvertisersConfigBridge;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Plays the ad host: creates a platform's adapter as the host does and records what it reports. */
public class Host implements BridgeEventListener {
    public final List<String> events = new ArrayList<>();
    /**
     * Kept in step with events, so one index yields both an event and its arguments.
     */
    private final List<Object[]> args = new ArrayList<>();
    public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Override
    public void onEvent(String event, Object... eventArgs) {
        events.add(event);
        args.add(eventArgs);
    }

    public void clear() {
        events.clear();
        args.clear();
    }

    public Object[] last(String event) {
        // Returns the arguments of the newest matching event; with no such event, lastIndexOf
        // gives -1 and get throws.
        return args.get(events.lastIndexOf(event));
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseBridge> T create(String advertisers, String adapterType, String posId) {
        BaseBridge adapter = AdvertisersConfigBridge.createAdapter(advertisers, adapterType);
        // Position id, contexts and listener are all set before the adapter is returned, so its
        // first load already reports here.
        adapter.setPosId(posId);
        adapter.setContext(activity.getApplicationContext());
        adapter.setActivity(activity);
        adapter.setListener(this);
        return (T) adapter;
    }

    /** The view last put on the activity's screen. */
    public View lastShown() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // With no child views the index is -1, and getChildAt returns null.
        return content.getChildAt(content.getChildCount() - 1);
    }
}
