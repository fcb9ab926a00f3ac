package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.verificacaoconta;

/**
 * Fixed ids for the three nationality options, numbered from 1.
 */
public final class VerificacaoContaFragmentKt {
    private static final int ID_BRASILEIRO = 1;
    private static final int ID_BRASILEIRO_NATURALIZADO = 2;
    private static final int ID_ESTRANGEIRO = 3;
}
