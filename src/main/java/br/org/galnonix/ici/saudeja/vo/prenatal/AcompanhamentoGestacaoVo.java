/*
 * Serializable bag of public flags, string dates, a user code and a list of ImagemGestacaoVo;
 * getUrlImagemSelecionada joins BASE_URL with the stored image path.
 */
package br.org.galnonix.ici.saudeja.vo.prenatal;

import java.io.Serializable;
import java.util.List;

public class AcompanhamentoGestacaoVo implements Serializable {

    /**
     * Every boolean field here defaults to false until set.
     */
    public boolean habilitarDtUltimaMenstruacao;
    public String dtProvavelParto;
    public String dtUltimamenstruacao;
    public String nmBebe;

    public String sexo;

    public boolean gestacaoAcompanhada;
    public Integer cdUsuario;
    public List<ImagemGestacaoVo> listaImagemGestacao;

    public boolean existeGestacaoAtiva;
    public boolean habilitarBtnNovaGestacao;

    public String urlImagemSelecionada;

    public boolean permiteAdicionarFotosGaleria;
    public String msgNaoPermiteAdicionarFotosGaleria;


    /**
     * An instance field, not a constant: each object carries its own copy, and ImagemGestacaoVo
     * holds the same literal prefix.
     */
    public String BASE_URL = "http://staging.example:8888";

    /**
     * Returns BASE_URL plus the stored path, or empty when no image is selected; reading
     * urlImagemSelecionada directly skips the prefix.
     */
    public String getUrlImagemSelecionada() {
        return urlImagemSelecionada != null ? BASE_URL + urlImagemSelecionada : "";
    }
}
