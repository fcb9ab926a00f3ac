/*
 * A LinearLayout that shows a holder and their dependents as tappable avatar items, with an
 * optional add button, and tracks one selected person by numeric id. addUsuario and addDependentes
 * inflate one item per model object and keep the object in the view's tag. refreshView, onClick
 * and setSelected read that tag back to decide selection and dimming. onClick and setSelected
 * change the selected field and call refresh to restyle every item. The listener hears only about
 * clicks that change the selection.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.custom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.base.BaseActivity
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo

class ListaDependentes : LinearLayout, View.OnClickListener {
    /**
     * Set by getParams: true by default when attributes are given, but stays false when the view
     * is built without an AttributeSet.
     */
    private var allowAddDependente: Boolean = false
    /**
     * When true, items whose model has agendamentoAberto == true are drawn at half opacity.
     */
    private var allowAddDisable: Boolean = false
    private var activity: BaseActivity? = null
    private var dependentesView: LinearLayout? = null
    private var addDependente: LinearLayout? = null
    private var qtdConsultas: TextView? = null
    private var listener: ListaDependentesListener? = null
    /**
     * Id of the selected entry, -1 for none; holder and dependent ids are both compared against
     * this one value.
     */
    private var selected: Int = -1

    interface ListaDependentesListener {
        fun onClickDependente(dependente: Any)
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        init(context, set)
    }

    constructor(context: Context, set: AttributeSet?, defStyle: Int) : super(
        context,
        set,
        defStyle
    ) {
        init(context, set)
    }

    constructor(context: Context, set: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(
        context,
        set,
        defStyle,
        defStyleRes
    ) {
        init(context, set)
    }

    fun setActivity(activity: Activity?) {
        // The cast throws for an Activity that is not a BaseActivity; null passes through.
        this.activity = activity as BaseActivity?
    }

    fun setActivity(activity: BaseActivity?) {
        this.activity = activity
    }

    /**
     * Only UsuarioDependente and DependenteVo make an item; any other type, null included, is
     * skipped.
     */
    private fun addDependente(d: Any?) {
        when (d) {
            is UsuarioDependente -> addItem(d, d.nmUsuarioDependente, d.imgFotoUsuarioDependente)
            is DependenteVo -> addItem(d, d.nmUsuarioDependente, d.imgFotoUsuarioDependente)
        }
    }

    /** The holder (older screens' UsuarioVo) followed by the dependents it carries. */
    fun addUsuario(usuario: UsuarioVo?) {
        if (usuario == null) return
        addItem(usuario, usuario.nmUsuario, usuario.imgFotoUsuario)
        // The holder's item always comes before its dependents.
        usuario.dependentes?.let { addDependentes(it) }
    }

    private fun addItem(d: Any, nome: String?, foto: String?) {
        val v: LinearLayout =
            LayoutInflater.from(context).inflate(R.layout.lista_dependentes_adapter, dependentesView, false) as LinearLayout
        v.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // The tag holds the model object that onClick, refreshView and setSelected inspect.
        v.tag = d
        v.setOnClickListener(this)
        // Styles the new item against the current selection before it is added.
        refreshView(v)

        // A missing or undecodable photo leaves the layout's default avatar.
        if (foto != null) {
            val bmp = AppUtil.getRoundedFotoFromBase64(foto)
            if (bmp != null) {
                val avatar = v.findViewById<ImageView>(R.id.avatar_image_view)
                avatar.setImageBitmap(bmp)
            }
        }

        v.findViewById<TextView>(R.id.nameTextView).text =
            StringUtil.getWord(nome, 2)
        // Once any item exists, the add button's own name label is hidden.
        addDependente!!.findViewById<View>(R.id.nameTextView).visibility = View.GONE
        dependentesView!!.addView(v)
    }

    private fun getParams(set: AttributeSet?) {
        set?.apply {
            val a = context.theme.obtainStyledAttributes(
                set,
                R.styleable.ListaDependentes, 0, 0
            )
            try {
                // Raw styleable indices: 0 for allowAddDependente, 1 for allowAddDisable.
                allowAddDependente = a.getBoolean(0, true)
                allowAddDisable = a.getBoolean(1, false)
            } catch (e: Exception) {
            } finally {
                a.recycle()
            }
        }
    }

    private fun init(context: Context, set: AttributeSet?) {
        // Must run before the branch below, which reads allowAddDependente.
        getParams(set)
        val v = View.inflate(context, R.layout.lista_dependentes, this) as LinearLayout
        dependentesView = v.findViewById(R.id.dependentesView)
        addDependente = v.findViewById(R.id.addDependenteView)
        qtdConsultas = v.findViewById(R.id.qtdConsultasTextView)
        if (allowAddDependente) {
            // Add-button clicks reach onClick; a tag that is none of the four model types returns
            // there without effect.
            addDependente!!.setOnClickListener(this)
            addDependente!!.visibility = View.VISIBLE
        } else {
            addDependente!!.visibility = GONE
            // Without the add button, the inflated root aligns to the start.
            v.gravity = Gravity.START
        }
    }

    private fun refreshView(v: View) {
        val tag = v.tag
        // Activated mirrors allowAddDependente, whatever the tag.
        v.isActivated = allowAddDependente
        if (tag != null) {
            // Entries with an open appointment are dimmed when allowAddDisable is set
            var allowDisable = false
            when (tag) {
                is InformacaoUsuario -> {
                    v.isSelected = tag.cdUsuario == selected
                    if (tag.agendamentoAberto == true) allowDisable = true
                }
                is UsuarioDependente -> {
                    v.isSelected = tag.cdUsuarioDependente == selected
                    if (tag.agendamentoAberto == true) allowDisable = true
                }
                is UsuarioVo -> {
                    v.isSelected = tag.cdUsuario.toInt() == selected
                    if (tag.agendamentoAberto == true) allowDisable = true
                }
                is DependenteVo -> {
                    v.isSelected = tag.cdUsuarioDependente.toInt() == selected
                    if (tag.agendamentoAberto == true) allowDisable = true
                }
            }
            // Example: allowAddDisable true and agendamentoAberto true give 0.5; either false
            // gives full opacity.
            v.alpha = if (allowAddDisable && allowDisable) 0.5F else 1.0F
        }
    }

    fun addDependentes(dependentes: List<Any>?) {
        if (dependentes != null) {
            val size = dependentes.size
            for (i in 0 until size) {
                addDependente(dependentes[i])
            }
        }
    }

    override fun onClick(v: View) {
        // With no listener set, taps change nothing, not even the selection.
        listener?.apply {
            when (val tag = v.tag) {
                is InformacaoUsuario -> {
                    // Null ids and taps on the already selected entry return before refresh and
                    // the callback.
                    if (tag.cdUsuario == null || selected == tag.cdUsuario) return
                    selected = tag.cdUsuario!!
                }
                is UsuarioDependente -> {
                    if (tag.cdUsuarioDependente == null || selected == tag.cdUsuarioDependente) return
                    selected = tag.cdUsuarioDependente!!
                }
                is UsuarioVo -> {
                    // UsuarioVo and DependenteVo ids are converted with toInt, matching
                    // refreshView.
                    if (selected == tag.cdUsuario.toInt()) return
                    selected = tag.cdUsuario.toInt()
                }
                is DependenteVo -> {
                    if (selected == tag.cdUsuarioDependente.toInt()) return
                    selected = tag.cdUsuarioDependente.toInt()
                }
                else -> return
            }
            // Restyles every item first, so the callback runs with the new selection already
            // shown.
            refresh()
            onClickDependente(v.tag)
        }
    }

    fun refresh() {
        // Restyles existing items only; it does not rebuild the list.
        val len = dependentesView!!.childCount
        for (i in 0 until len) {
            refreshView(dependentesView!!.getChildAt(i))
        }
    }

    /**
     * Marks the main user's entry as selected and clears the stored selection (the older screens'
     * call; ListaDependentesNew has the same).
     */
    fun refreshUsuarioPrincipal() {
        // selected becomes -1 while holder items are marked selected directly, so a later
        // refresh() clears that mark because no id equals -1; all items also return to full
        // opacity.
        selected = -1
        for (i in 0 until dependentesView!!.childCount) {
            val v = dependentesView!!.getChildAt(i)
            v.isActivated = allowAddDependente
            if (v.tag != null) {
                v.isSelected = v.tag is InformacaoUsuario || v.tag is UsuarioVo
                v.alpha = 1f
            }
        }
    }

    fun reset() {
        // Only item views are removed; selected keeps its value.
        dependentesView!!.removeAllViews()
    }

    fun setOnDependeteClickListener(listener: ListaDependentesListener?) {
        this.listener = listener
    }

    fun setSelected(dependente: Any?) {
        // Another non-null type keeps the old selection; the !! throws when an InformacaoUsuario
        // or UsuarioDependente has a null id.
        if (dependente == null) selected = -1 else if (dependente is InformacaoUsuario) selected = dependente.cdUsuario!! else if (dependente is UsuarioDependente) selected = dependente.cdUsuarioDependente!! else if (dependente is UsuarioVo) selected = dependente.cdUsuario.toInt() else if (dependente is DependenteVo) selected = dependente.cdUsuarioDependente.toInt()
        refresh()
    }
}
