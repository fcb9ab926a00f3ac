/*
 * Extensions on HomeFragment that animate a detail panel open and closed and fill in the user's
 * phone number and photo. The expand and collapse animators, the cached extra height and a weak
 * reference to the animated view live at file level, so all HomeFragment instances share them.
 * expand and collapse call setAnimation to build the animators when none exist yet or when the
 * target view has changed. Each then fades painelDetalhe while the height animator resizes
 * painelAnimation over the same duration.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario

const val TRANSITION_DURATION = 500

private var expand: ValueAnimator? = null
private var collapse: ValueAnimator? = null
/**
 * Zero means not yet measured; once set, the value is reused even when animators are rebuilt for a
 * new view.
 */
private var heightAnimation: Int = 0
private var animatedView: WeakReference<View>? = null

fun HomeFragment.collapse() {
    // Rebuilds when the stored reference is cleared or points at a different view than the current
    // painelAnimation.
    if(collapse == null || animatedView?.get() !== painelAnimation) {
        setAnimation()
    }
    painelDetalhe.animate().setDuration(TRANSITION_DURATION.toLong())
        .alpha(0f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Hidden only after the fade ends, so the panel stays visible while it fades out.
                painelDetalhe.visibility = View.GONE
                btExpandir.isActivated = false
            }
        }).start()
    collapse!!.start()
}

fun HomeFragment.expand() {
    if(expand == null || animatedView?.get() !== painelAnimation) {
        setAnimation()
    }
    painelDetalhe.animate().setDuration(TRANSITION_DURATION.toLong())
        .alpha(1f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // Starts the fade from fully transparent, whatever alpha the panel had before.
                painelDetalhe.alpha = 0f
                painelDetalhe.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                painelDetalhe.visibility = View.VISIBLE
                btExpandir.isActivated = true
            }
        }).start()
    expand!!.start()
}

fun HomeFragment.setAnimation() {

    if(heightAnimation == 0) {
        // UNSPECIFIED lets the panel report its natural height even while hidden; the button
        // height is added to it.
        painelDetalhe.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        heightAnimation = painelDetalhe.measuredHeight + btExpandir.height
    }

    val target = WeakReference<View>(painelAnimation)
    val listener = ValueAnimator.AnimatorUpdateListener { valueAnimator ->
        val view = target.get() ?: return@AnimatorUpdateListener
        val value: Int = valueAnimator.animatedValue as Int
        val layoutParams: ViewGroup.LayoutParams? = view.layoutParams
        layoutParams?.run {
            height = value
        }
        view.requestLayout()
    }

    //Alterando a altura da view para expandir
    val valueAnimatorExpand: ValueAnimator =
        ValueAnimator.ofInt(painelAnimation.height, painelAnimation.height + heightAnimation).apply {
            duration = TRANSITION_DURATION.toLong()
            addUpdateListener(listener)
        }
    //Alterando a altura da view para colapsar
    val valueAnimatorRecolher: ValueAnimator = ValueAnimator
        .ofInt(painelAnimation.height + heightAnimation , painelAnimation.height).apply {
            duration = TRANSITION_DURATION.toLong()
            addUpdateListener(listener)
        }

    expand = valueAnimatorExpand
    collapse = valueAnimatorRecolher
    animatedView = target
}

fun HomeFragment.setContactNumber(informacaoUsuario: InformacaoUsuario) {

    // Takes the first number StringUtil.temValor accepts, in order: mobile, then phone, then
    // contact, else an empty string.
    val phoneNumber = when {
        StringUtil.temValor(informacaoUsuario.dsCelular) -> informacaoUsuario.dsCelular
        StringUtil.temValor(informacaoUsuario.dsTelefone) -> informacaoUsuario.dsTelefone
        StringUtil.temValor(informacaoUsuario.dsTelefoneContato) -> informacaoUsuario.dsTelefoneContato
        else -> ""
    }

    nrTelefone.text = phoneNumber

}

fun HomeFragment.setUserProfileImage(informacaoUsuario: InformacaoUsuario) {
    // The !! throws if cdUsuario is null.
    val bitmapUser = if (informacaoUsuario.cdUsuario!! > 0 && informacaoUsuario.imgFotoUsuario != null) {
        AppUtil.getRoundedFotoFromBase64(informacaoUsuario.imgFotoUsuario!!)
    } else {
        null
    }

    foto.run {
        if (bitmapUser !== null) {
            setImageBitmap(bitmapUser)
        } else {
            // Used when there is no photo or when decoding returns null.
            setImageResource(R.drawable.ic_user)
        }
    }
}
