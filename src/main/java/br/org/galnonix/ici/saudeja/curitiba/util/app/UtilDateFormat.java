package br.org.galnonix.ici.saudeja.curitiba.util.app;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Datas do serviço chegam como texto "dd/MM/yyyy HH:mm:ss" (ou só "dd/MM/yyyy"); estes métodos
 * separam a data e a hora para exibição e validam datas digitadas.
 */
public class UtilDateFormat
{
	private static final String FORMATO_DATA = "dd/MM/yyyy";
	private static final String FORMATO_DATA_HORA = "dd/MM/yyyy HH:mm";
	private static final String FORMATO_HORA = "HH:mm";

	/**
	 * Parte da data ("dd/MM/yyyy"). Null vira "", e um texto fora do formato volta como veio.
	 */
	public static String getData(String dataServico)
	{
		return reformatar(dataServico, FORMATO_DATA, FORMATO_DATA);
	}

	/**
	 * Parte da hora ("HH:mm"). Null, ou um texto sem hora, vira "".
	 */
	public static String getHora(String dataServico)
	{
		String hora = reformatar(dataServico, FORMATO_DATA_HORA, FORMATO_HORA);
		return hora.equals(dataServico) ? "" : hora;
	}

	/**
	 * Data digitada em "dd/MM/yyyy", sem tolerância (31/02 não passa); null se não for válida.
	 */
	public static Date getDateOnlY(String data)
	{
		if (!StringUtil.temValor(data))
		{
			return null;
		}
		SimpleDateFormat formato = new SimpleDateFormat(FORMATO_DATA, Locale.getDefault());
		formato.setLenient(false);
		try
		{
			Date resultado = formato.parse(data.trim());
			// O parse aceita texto sobrando depois da data; aqui a data tem de ser só isso.
			return formato.format(resultado).equals(data.trim()) ? resultado : null;
		}
		catch (ParseException e)
		{
			return null;
		}
	}

	public static Integer getAno(Date data)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(data);
		return calendar.get(Calendar.YEAR);
	}

	private static String reformatar(String valor, String formatoEntrada, String formatoSaida)
	{
		if (valor == null)
		{
			return "";
		}
		try
		{
			// O parse lê só o início do texto, então segundos ou fuso no fim são ignorados.
			Date data = new SimpleDateFormat(formatoEntrada, Locale.getDefault()).parse(valor.trim());
			return new SimpleDateFormat(formatoSaida, Locale.getDefault()).format(data);
		}
		catch (ParseException e)
		{
			return valor;
		}
	}
}
