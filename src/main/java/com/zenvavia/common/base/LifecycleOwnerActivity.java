/*
 * Activity that exposes its own LifecycleRegistry as its lifecycle.
 * ReportFragment.injectIfNeededIn, called in onCreate, attaches the fragment that feeds lifecycle
 * events into that registry.
 */
package com.zenvavia.common.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

public class LifecycleOwnerActivity extends AppCompatActivity implements LifecycleOwner {
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReportFragment.injectIfNeededIn(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Marks the state CREATED before state is saved, so from then on observers see the
        // activity as no longer started.
        mLifecycleRegistry.markState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);

    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }
}
