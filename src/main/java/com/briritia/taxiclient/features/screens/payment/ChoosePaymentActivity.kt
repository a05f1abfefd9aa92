package com.briritia.taxiclient.features.screens.payment

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.briritia.taxiclient.R
import com.briritia.taxiclient.databinding.ActivityChoosePaymentBinding
import com.briritia.taxiclient.utils.extensions.addHomeButton

/**
 * The drawer's payments screen: it only hosts ChoosePaymentMvpFragment.
 */
class ChoosePaymentActivity : AppCompatActivity() {

    private lateinit var binding: ActivityChoosePaymentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChoosePaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.choose_payment_title)
        addHomeButton(R.drawable.ic_back)

        // The layout's root has no id, so the fragment goes into the content frame that holds it.
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ChoosePaymentMvpFragment())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
