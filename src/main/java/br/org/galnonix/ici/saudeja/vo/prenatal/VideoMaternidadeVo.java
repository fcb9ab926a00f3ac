/*
 * Title, thumbnail and video strings plus an observation; RetornoVideoMaternidadeVo wraps one of
 * these.
 */
package br.org.galnonix.ici.saudeja.vo.prenatal;

public class VideoMaternidadeVo {

    public String dsTituloVideo;
    public String urlThumbnail;
    public String urlVideo;
    public String dsObservacao;
}
