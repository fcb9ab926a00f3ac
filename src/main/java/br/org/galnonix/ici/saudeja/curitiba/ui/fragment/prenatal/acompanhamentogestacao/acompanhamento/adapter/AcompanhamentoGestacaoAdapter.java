/*
 * Abstract class with no members, so it cannot be instantiated and adds nothing to subclasses.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.acompanhamento.adapter;

public abstract class AcompanhamentoGestacaoAdapter {
}
