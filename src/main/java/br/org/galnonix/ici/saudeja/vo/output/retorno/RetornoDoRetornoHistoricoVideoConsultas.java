/*
 * Inner payload of a video-consultation history: a boxed flag that may be null, a contact message,
 * a phone number and the list of consultations.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.output.VideoConsultaVo;

import java.util.List;

public class RetornoDoRetornoHistoricoVideoConsultas {
    public Boolean existeVideoConsultas;
    public String mensagemContatoAtendimento;
    public String nrTelefone;
    public List<VideoConsultaVo> videoConsultas;
}
