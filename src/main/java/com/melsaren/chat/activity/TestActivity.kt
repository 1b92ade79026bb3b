/*
 * Shows the ActivityChatTestBinding layout with no further behavior.
 */
package com.melsaren.chat.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melsaren.chat.databinding.ActivityChatTestBinding

class TestActivity:AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated only for its root view and is not kept.
        setContentView(ActivityChatTestBinding.inflate(layoutInflater).rootView)
    }
}
