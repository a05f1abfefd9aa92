package com.briritia.taxiclient.features.screens.places_screens.add_place_screen

import android.app.Activity
import androidx.fragment.app.DialogFragment
import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.briritia.taxiclient.R
import com.briritia.taxiclient.dataset.network.retrofit.responses.ClientSavedPlaceResponse
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.models.AddressViewModel
import com.briritia.taxiclient.features.screens.places_screens.choose_place_screen.ChoosePlaceActivity
import com.briritia.taxiclient.utils.dialogs.LoadingDialogFragment
import com.briritia.taxiclient.utils.extensions.addHomeButton
import com.briritia.taxiclient.utils.extensions.hideKeyboard
import com.briritia.taxiclient.utils.extensions.showLongToast
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Активити добавления новой точки где происходит UI логика добавления точки
 */
class AddPlaceActivity : MvpAppCompatActivity(), AddPlaceActivityView {
    companion object {
        /**
         * Result extra under which the saved or updated place is returned to the caller.
         */
        const val EXTRA_SAVED_PLACE = "saved_place"
        const val EXTRA_PLACE_POSITION = "place_position"
        const val EXTRA_PLACE_VIEW_MODEL = "place_view_model"
        private const val LOADING_DIALOG_FRAGMENT_TAG = "loading_dialog_fragment"
        /**
         * Delay in milliseconds.
         */
        private const val UPDATE_ADDRESS_EDIT_DELAY = 100L

        /**
         * pos is passed to the screen under EXTRA_PLACE_POSITION.
         */
        fun newIntent(
            context: Context,
            placeViewModel: ClientSavedPlaceResponse,
            pos: Int
        ): Intent {
            val intent = Intent(context, AddPlaceActivity::class.java)
            intent.putExtra(EXTRA_PLACE_VIEW_MODEL, placeViewModel)
            intent.putExtra(EXTRA_PLACE_POSITION, pos)
            return intent
        }
    }

    @InjectPresenter
    lateinit var presenter: AddPlacePresenter

    /**
     * RxPermissions - хелпер по раздаче прав на действие
     */
    private lateinit var rxPermissions: RxPermissions

    /**
     * Handler - обрабатывает действия в очереди
     */
    private lateinit var handler: Handler

    /**
     * TextView с адреса места
     */
    private lateinit var txPlaceAddress: TextView

    /**
     * Edittext с названием места
     */
    private lateinit var placeNameText: EditText

    /**
     * Кнопка выбора адреса
     */
    private lateinit var buttonSelectAddress: View

    /**
     * Флаг редактирования
     */
    private var isEditing: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Moxy delegate binds the presenter inside super.onCreate, so the presenter can be
        // used after this line.
        super.onCreate(savedInstanceState)
        // The layout must be set before findViews, or findViewById returns null.
        setContentView(R.layout.activity_add_place)
        rxPermissions = RxPermissions(this)
        handler = Handler()
        findViews()
        // setupViews runs after findViews because it uses the lateinit views. Used earlier, they
        // throw UninitializedPropertyAccessException.
        setupViews(savedInstanceState)
    }

    private fun findViews() {
        placeNameText = findViewById(R.id.text_place_name_add_place_activity)
        txPlaceAddress = findViewById(R.id.txPlaceAddress)
        buttonSelectAddress = findViewById(R.id.buttonSelectAddress)
    }

    private fun setupViews(savedInstanceState: Bundle?) {
        // newIntent passes the place to edit; without it the screen adds a new one.
        isEditing = intent.hasExtra(EXTRA_PLACE_VIEW_MODEL)
        addHomeButton(R.drawable.ic_back)
        buttonSelectAddress.setOnClickListener {
            presenter.onChoosePlaceClicked()
        }
    }

    /**
     * Слушатель на нажатие на Back
     */
    private fun onHomeButtonClick() {
        // The keyboard is hidden before finishing so it does not stay open over the previous
        // screen.
        hideKeyboard()
        finish()
    }

    /**
     * Установить адрес места
     * @param currentAddress - адрес места
     */
    override fun setPlaceAddress(currentAddress: String) {
        txPlaceAddress.text = currentAddress
    }

    /**
     * Показать ошибку
     * @param messageRes - ID ресурса сообщения
     */
    override fun showError(@StringRes messageRes: Int) {
        showLongToast(messageRes)
    }

    /**
     * Свойство для обработки события добавлени  новой точки
     * @param response - ответ на сообщение добавления точки
     */
    override fun onSuccessfulPlaceAdd(response: ClientSavedPlaceResponse) {
        setResult(response)
    }

    /**
     * Вывести на экран информационное сообщение
     */
    override fun showLoading() {
        val message = getString(R.string.add_place_activity_add_place_dialog_title)
        val fragment = LoadingDialogFragment.newInstance(message, null)
        // hideLoading finds the dialog by this tag.
        fragment.show(supportFragmentManager, LOADING_DIALOG_FRAGMENT_TAG)
    }

    /**
     * Убрать с экрана информационное сообщение
     */
    override fun hideLoading() {
        val fragment = supportFragmentManager.findFragmentByTag(LOADING_DIALOG_FRAGMENT_TAG)
        if (fragment is DialogFragment)
            fragment.dismiss()
    }

    /**
     * Свойство для отправки сигнала на обновление точки
     * @param response - ответ на сообщение оновления точки
     */
    override fun onSuccessfulPlaceUpdate(response: ClientSavedPlaceResponse) {
        setResult(response)
    }

    /**
     * Установить результат работы активити
     * @param response - ответ
     */
    private fun setResult(response: ClientSavedPlaceResponse) {
        // Both adding and updating return through this. The caller gets RESULT_OK with the place
        // under EXTRA_SAVED_PLACE, and then this screen closes.
        val resultIntent = Intent()
        resultIntent.putExtra(EXTRA_SAVED_PLACE, response)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Создание меню
     * @param menu - Menu
     * @return - результат успешного присвоения
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.add_place_activity_menu, menu)
        return true
    }

    /**
     * Слушатель событий при выборе опции Menu
     * @param item - выбранный пункт меню
     * @return - результат выполнения
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onHomeButtonClick()
            R.id.add_place_activity_toolbar_confirm -> onConfirmButtonClick()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Слушатель для кнопки подтверждения
     */
    private fun onConfirmButtonClick() {
        val currentAddress = txPlaceAddress.text.toString()
        val placeName = placeNameText.text.toString()
        // Both paths send only the name, and the presenter supplies the address.
        if (isEditing) {
            updatePlace(placeName)
        } else {
            presenter.addSavedPlace(placeName)
        }
    }

    /**
     * Обновить информацию по месту
     * @param currentAddress - название
     */
    private fun updatePlace(currentAddress: String) {
        // as? gives null if the extra is missing or of another type, and then no update is sent.
        val place: ClientSavedPlaceResponse? =
            intent.getSerializableExtra(EXTRA_PLACE_VIEW_MODEL) as? ClientSavedPlaceResponse
        place?.let { presenter.updatePlace(it.id, currentAddress) }
    }

    /**
     * Открыть экран выбора точки
     */
    override fun showChoosePlace() {
        val intent = Intent(this, ChoosePlaceActivity::class.java)
        intent.putExtra("user_user_location", true)
        // Request code 101 must match the check in onActivityResult.
        startActivityForResult(intent, 101)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result without data is ignored.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            val address = data.getSerializableExtra("address") as AddressViewModel
            presenter.onAddressPlaceChoosed(address)
        }
    }

}
