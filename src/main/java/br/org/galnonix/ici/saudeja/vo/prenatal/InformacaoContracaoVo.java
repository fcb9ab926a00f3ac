/*
 * Serializable display strings: a date split into year, month and day, plus
 * dsHrInicioFimContracao, dsDuracaoUtimaContracao and dsIntervaloEntreContracoes.
 */
package br.org.galnonix.ici.saudeja.vo.prenatal;

import java.io.Serializable;

public class InformacaoContracaoVo implements Serializable {

    public String dsAno;
    public String dsMes;
    public String dsDia;
    public String dsHrInicioFimContracao;
    public String dsDuracaoUtimaContracao;
    public String dsIntervaloEntreContracoes;
}
