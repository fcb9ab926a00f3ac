/*
 * Document-update result extending Retorno with disability, origin, nationality, housing, address
 * and document image fields.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

import java.util.List;

public class AtualizacaoDocumentosVo extends Retorno {
    public boolean temAlgumaDeficiencia;
    public int cdPaisOrigem;
    public int cdNacionalidade;
    public String dtNaturalizacao;
    public String dtEntradaPais;
    public String condicaoMoradiaType;
    public int cdCondicao;
    /**
     * Disabilities appear twice, once as type-name strings and once as integer codes in the next
     * list.
     */
    public List<String> decifienciasType;
    public List<Integer> deficiencias;
    public String nrCep;
    public int nrResidencia;
    public String nrPortaria;
    public String imFrenteDoc;
    public String imVersoDoc;
    public String imComprovanteResidencia;
}
