/*
 * Serializable holder of title and info strings, a nested InformacaoContracaoVo and a
 * habilitarCronometro flag that defaults to false.
 */
package br.org.galnonix.ici.saudeja.vo.prenatal;

import java.io.Serializable;

public class InformacaoCalcGestacaoVo implements Serializable {

    public String dsTituloTexto01;
    public String dsTituloTexto02;
    public String dsTextoInfo01;
    public String dsTituloTexto03;
    public String dsTextoInfo02;
    public InformacaoContracaoVo informacaoContracao;
    public boolean habilitarCronometro;
}
