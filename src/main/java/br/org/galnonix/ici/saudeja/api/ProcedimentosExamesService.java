/*
 * Declares two Retrofit GET endpoints for laboratory exam results keyed by the user code, written
 * as Kotlin suspend calls that return a Response.
 */
package br.org.galnonix.ici.saudeja.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;

import br.org.galnonix.ici.saudeja.model.response.ExamesLaboratorioResponse;
import br.org.galnonix.ici.saudeja.model.response.ResultadoExameLaboratorioResponse;

import kotlin.coroutines.Continuation;

public interface ProcedimentosExamesService {

    @GET("exame-laboratorios/resultado-exames/usuario/{cdUsuario}")
    Object getResultadoExamesLaboratorio(
        @Path("cdUsuario") int cdUsuario,
        Continuation<? super Response<ExamesLaboratorioResponse>> continuation);

    @GET("exame-laboratorios/resultado-exames/usuario/{cdUsuario}/nr-ordem-servico/{nrOrdemServico}/url")
    Object getUrlResultadoOrdemServico(
        @Path("cdUsuario") int cdUsuario,
        @Path("nrOrdemServico") String nrOrdemServico,
        Continuation<? super Response<ResultadoExameLaboratorioResponse>> continuation);
}
