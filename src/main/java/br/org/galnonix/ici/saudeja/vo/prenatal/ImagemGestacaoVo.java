/*
 * Caption and image path; getUrlImagem always prefixes BASE_URL, so a null urlImagem yields the
 * prefix followed by the text null.
 */
package br.org.galnonix.ici.saudeja.vo.prenatal;

public class ImagemGestacaoVo {

    public String dsTextoImagem;
    public String urlImagem;

    public String BASE_URL = "http://staging.example:8888";

    public String getUrlImagem() {
        return BASE_URL + urlImagem;
    }
}
