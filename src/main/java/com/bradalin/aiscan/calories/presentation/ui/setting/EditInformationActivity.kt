package com.bradalin.aiscan.calories.presentation.ui.setting

import app.setting.EditInformationBaseActivity
import app.setting.InfoTextWatcher
import com.bradalin.aiscan.calories.databinding.ActivityEditInformationBinding
import com.bradalin.aiscan.calories.domain.model.InfoUser
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

/**
 * Edits the saved profile: name, target weight, weight and height fields update [userInfo] as they
 * are typed (InfoTextWatcher), and Save writes it back to pref_info_user_obj.
 */
@AndroidEntryPoint
class EditInformationActivity : EditInformationBaseActivity() {
    @JvmField var userInfo = InfoUser()

    override fun initView() {
        val b = binding as ActivityEditInformationBinding
        userInfo = Gson().fromJson(getPrefs().sharedPreferences().getString(KEY_USER, null), InfoUser::class.java) ?: InfoUser()
        // Filled before the watchers are added, so only the user's typing reaches them.
        b.edtName.setText(userInfo.name)
        b.edtTargetWeight.setText(userInfo.targetWeight.toInt().toString())
        b.edtWeight.setText(userInfo.weight.toInt().toString())
        b.edtHeight.setText(userInfo.height.toString())
        listOf(b.edtName, b.edtTargetWeight, b.edtWeight, b.edtHeight).forEachIndexed { type, field ->
            field.addTextChangedListener(InfoTextWatcher(this, type))
        }
        b.ivBack.setOnClickListener { finish() }
        b.btnSave.setOnClickListener {
            getPrefs().putString(KEY_USER, Gson().toJson(userInfo))
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        const val KEY_USER = "pref_info_user_obj"
    }
}
