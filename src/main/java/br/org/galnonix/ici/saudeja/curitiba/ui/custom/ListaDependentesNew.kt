/*
 * Builds a horizontal strip of tappable chips, one for the main user and one for each dependent,
 * plus an optional add button that opens the dependents screen. The chosen person is kept as one
 * user code in `selected`. Each chip's tag holds its model object, and `refresh` recomputes every
 * chip's selected state and opacity from that code and the tag. Callers set the activity, view
 * model and listener first, then add rows through `setupUsuario` and `addDependentes`. Taps and
 * auto-selection pass the chosen object to `ListaDependentesListener`.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.custom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.base.BaseActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.dependentelist.DependenteListFragment
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente

class ListaDependentesNew : LinearLayout, View.OnClickListener {

    private var activity: BaseActivity? = null

    private var listener: ListaDependentesListener? = null
    /**
     * Code of the chosen person, compared with `cdUsuario` or `cdUsuarioDependente` in each chip's
     * tag; -1 means nobody is chosen.
     */
    private var selected: Int? = 0
    /**
     * When true, chips for people with an open appointment are drawn at half opacity.
     */
    private var allowAddDisable: Boolean = false;
    private var allowAddDependente: Boolean = false;

    private var qtdConsultas: TextView? = null
    private lateinit var viewModel: ListaDependentesViewModel
    private var dependentesView: LinearLayout? = null

    private lateinit var addDependente: LinearLayout;

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context, attrs)
    }

    fun setActivity(activity: Activity?) {
        // A non-null activity that is not a BaseActivity makes this cast throw ClassCastException;
        // null is stored as null.
        this.activity = activity as BaseActivity?
    }

    fun setActivity(activity: BaseActivity) {
        this.activity = activity
    }

    fun setSelected(cdUsuario: Int) {
        selected = cdUsuario
    }

    /**
     * Accepts the main user or a dependent. Null clears the selection to -1, and any other type
     * leaves the code unchanged; in every case all chips are then refreshed.
     */
    fun setSelected(selected: Any?) {
        when (selected) {
            null -> this.selected = -1
            is InformacaoUsuario -> this.selected = selected.cdUsuario
            is UsuarioDependente -> this.selected = selected.cdUsuarioDependente
        }
        refresh()
    }

    /**
     * Inflates one chip, tags it with the dependent and appends it to the list. With autoSelect
     * true, only the dependent whose code equals `value` becomes the selection, is scrolled into
     * view and is reported to the listener.
     */
    private fun addDependente(dependente: UsuarioDependente, value: Int? = 0, autoSelect: Boolean? = false) {
        val dependenteView =
            LayoutInflater.from(context).inflate(R.layout.dependente_item_new, dependentesView, false) as LinearLayout
        dependenteView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        dependenteView.tag = dependente
        dependenteView.setOnClickListener(this)

        // Runs before the chip is attached, so its selected state and opacity reflect the current
        // `selected`.
        refreshView(dependenteView)

        val bitmap = AppUtil.getRoundedFotoFromBase64(dependente.imgFotoUsuarioDependente)
        bitmap?.let {
            val fotoImageView = dependenteView.findViewById<ImageView>(R.id.fotoDependente)
            fotoImageView.setImageBitmap(it)
        }

        dependenteView.findViewById<TextView>(R.id.nomeDependente).text = StringUtil.getWord(dependente.nmUsuarioDependente, 2)

        addDependente.findViewById<View>(R.id.nomeDependente).visibility = GONE;

        // Adiciona a nova label na view de dependentes (pode ser o próprio usuário ou um dependente)
        dependentesView!!.addView(dependenteView)

        if(autoSelect == true && value != null && dependente.cdUsuarioDependente == value){
            // setSelected refreshes every chip already in the list, this one included, before the
            // scroll and the callback.
            setSelected(dependente)
            scrollToSelected(dependenteView)
            listener?.onClickDependente(dependente)
        }
    }

    /**
     * `addDependente` defaults to true and `allowAddDisable` to false when the attribute is
     * missing. With no attribute set at all, both keep their field default of false. A read error
     * is swallowed, and the array is still recycled.
     */
    private fun getParams(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ListaDependentes,
                0, 0
            )
            try {
                allowAddDependente = typedArray.getBoolean(R.styleable.ListaDependentes_addDependente, true)
                allowAddDisable = typedArray.getBoolean(R.styleable.ListaDependentes_allowAddDisable, false)
            } catch (ex: Exception) {
            } finally {
                typedArray.recycle()
            }
        }
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        getParams(attrs)

        // Inflating with `this` as root attaches the layout and returns this view, so `parentView`
        // is the strip itself and child 0 is the inflated layout.
        val view: View = View.inflate(context, R.layout.layout_dependentes_new, this)
        val parentView = view as LinearLayout

        // The list inside the inflated layout; the strip itself carries the id `dependentes` in the
        // screens' layouts, so a lookup from the strip would find the strip.
        dependentesView = parentView.getChildAt(0).findViewById(R.id.dependentes)
        addDependente = parentView.findViewById(R.id.addDependente)
        qtdConsultas = parentView.findViewById(R.id.qtdConsultas)

        // When adding is not allowed, the button is hidden and the strip's content is
        // left-aligned.
        if(allowAddDependente){
            addDependente.setOnClickListener(this)
            addDependente.visibility = VISIBLE
        }else{
            addDependente.visibility = GONE
            parentView.gravity = Gravity.LEFT;
        }
    }

    /**
     * Marks only the main user's chip as selected and restores full opacity. It sets `selected` to
     * -1, so the stored code matches no chip until the next selection.
     */
    private fun refreshSelectUser(view: View) {
        val tag = view.tag
        view.isActivated = allowAddDependente
        selected = -1;

        if (tag != null) {
            view.isSelected = tag is InformacaoUsuario

            view.alpha = 1f
        }

    }

    /**
     * A chip is selected when its tag's code equals `selected`, and enabled unless the person has
     * an open appointment. Example: with allowAddDisable true and agendamentoAberto true, alpha
     * becomes 0.5; with allowAddDisable false it stays 1. Untagged views only get the activated
     * flag, which mirrors allowAddDependente.
     */
    private fun refreshView(view: View) {
        val tag = view.tag
        view.isActivated = allowAddDependente

        if (tag != null) {
            var enabled = true

            when(tag){
                is InformacaoUsuario -> {
                    view.isSelected = tag.cdUsuario == selected
                    enabled = tag.agendamentoAberto != true

                }
                is UsuarioDependente -> {
                    view.isSelected = tag.cdUsuarioDependente == selected
                    enabled = tag.agendamentoAberto != true
                }
            }

            view.alpha = if(allowAddDisable && !enabled) 0.5f else 1f
        }


    }

    /**
     * Posting delays the scroll until after layout, when `view.left` holds the chip's real offset.
     * It scrolls only if the list's direct parent is a HorizontalScrollView.
     */
    private fun scrollToSelected(view: View) {
        val scroll = dependentesView?.parent as? HorizontalScrollView
        scroll?.post {
            val parent = dependentesView?.parent as? HorizontalScrollView
            parent?.smoothScrollTo(view.left, 0)
        }
    }

    /**
     * A null list adds nothing. `value` and `autoSelect` go to every row, so only the matching
     * dependent is auto-selected.
     */
    fun addDependentes(dependentes: List<UsuarioDependente>?, value: Int? = 0, autoSelect: Boolean? = false) {
        dependentes?.let {
            for (dependente in it) {
                addDependente(dependente, value, autoSelect)
            }
        }
    }

    /**
     * Reads the main user and dependents only while no user has been loaded. `setViewModel` must
     * be called first, or the lateinit access throws.
     */
    fun loadDependentsList(){
        if(viewModel.usuario.value == null) {
            viewModel.getUsuarioPrincipal()
            viewModel.getDependentesUsuario()
        }
    }

    override fun onClick(v: View) {
        // The add button opens the dependents list for the view model's current user code, so
        // `activity` must already be set.
        if (v.id == R.id.addDependente) {
            activity!!.replaceFragment(viewModel.cdUsuario?.let { DependenteListFragment.newInstance(it) })
        }else if (listener != null) {
            val tag = v.tag
            val cod: Int?
            when (tag) {
                is InformacaoUsuario -> {
                    // Tapping the person who is already selected returns with no refresh and no
                    // callback.
                    cod = if (selected == tag.cdUsuario) return else tag.cdUsuario
                }
                is UsuarioDependente -> {
                    cod =
                        if (selected == tag.cdUsuarioDependente) return else tag.cdUsuarioDependente
                }
                else -> {
                    // Views whose tag is neither model type are ignored.
                    return
                }
            }
            selected = cod
            refresh()
            listener!!.onClickDependente(tag)
        }
    }

    fun refresh() {
        for (i in 0 until dependentesView!!.childCount) {
            refreshView(dependentesView!!.getChildAt(i))
        }
    }

    fun refreshUsuarioPrincipal() {
        for (i in 0 until dependentesView!!.childCount) {
            refreshSelectUser(dependentesView!!.getChildAt(i))
        }
    }

    fun reset() {
        // Removes the chips but keeps `selected`, so re-added rows with the same code show as
        // selected again.
        dependentesView!!.removeAllViews()
    }

    fun setOnDependeteClickListener(listener: ListaDependentesListener?) {
        this.listener = listener
    }

    fun setViewModel(viewModel: ListaDependentesViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Adds the main user's chip in the same way as a dependent's. The photo is decoded only when
     * an image string exists.
     */
    fun setupUsuario(usuario: InformacaoUsuario?, value: Int? = 0, autoSelect: Boolean? = false) {
        if (usuario != null) {
            val dependenteView = LayoutInflater.from(context).inflate(R.layout.dependente_item_new, dependentesView, false) as LinearLayout

            dependenteView.tag = usuario
            dependenteView.setOnClickListener(this)

            refreshView(dependenteView)

            usuario.imgFotoUsuario?.let {
                val bitmap = AppUtil.getRoundedFotoFromBase64(it)
                bitmap?.let { bmp ->
                    val fotoImageView = dependenteView.findViewById<ImageView>(R.id.fotoDependente)
                    fotoImageView.setImageBitmap(bmp)
                }
            }

            dependenteView.findViewById<TextView>(R.id.nomeDependente).text = StringUtil.getWord(usuario.nmUsuario, 2)

            addDependente.findViewById<View>(R.id.nomeDependente).visibility = GONE;

            // Adiciona a nova label na view de dependentes (pode ser o próprio usuário ou um dependente)
            dependentesView?.addView(dependenteView)

        }

        // With autoSelect false the main user is always selected and reported. If `usuario` is
        // null, the selection becomes -1 and the listener receives null. With autoSelect true, the
        // user is chosen only when `value` equals its code, and there is no scrolling here.
        if(autoSelect == false){
            setSelected(usuario)
            listener?.onClickDependente(usuario)
        }else if(value != null && usuario?.cdUsuario == value){
            setSelected(usuario)
            listener?.onClickDependente(usuario)
        }

    }

    /**
     * Receives the chosen person as an InformacaoUsuario, a UsuarioDependente, or null.
     */
    interface ListaDependentesListener {
        fun onClickDependente(dependente: Any?)
    }

}
