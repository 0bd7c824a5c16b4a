package com.talmelor.base.event;

import com.talmelor.base.fragment.BaseFragment;
import com.talmelor.event.Event;

/**
 * Analytics event sent when a fragment is shown. data() is the fragment's analytics name, or its
 * class name for fragments that have none.
 */
public class FragmentSeen implements Event<String> {

    private String fragmentName;

    public FragmentSeen(Object fragment) {
        this.fragmentName = fragment instanceof BaseFragment
                ? ((BaseFragment) fragment).fragmentName()
                : fragment.getClass().getSimpleName();
    }

    @Override
    public String data() {
        return fragmentName;
    }

    @Override
    public EventType eventType() {
        return EventType.FRAGMENT_SEEN;
    }
}
