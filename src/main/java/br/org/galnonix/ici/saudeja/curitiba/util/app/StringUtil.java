/*
 * Static helpers for form input: removing or adding masks on digit strings, keeping the first
 * words of a text, and checking CPF, CNPJ and Cartão SUS numbers by their check digits. The
 * maskers and isValidTelefone rely on unmask, which strips only . - / ( ) after trimming, whereas
 * somenteDigitos drops every non-digit. validarNumDocumento picks the CPF or CNPJ check by length,
 * and validaCartaoSUS picks one of two rules by the first digit.
 */
package br.org.galnonix.ici.saudeja.curitiba.util.app;

public class StringUtil {
	public static String somenteDigitos(String deste) {
		return somenteDigitos(deste, false);
	}

	/**
	 * Removes every non-digit, then optionally strips leading zeros. "a0-012b" gives "0012", or
	 * "12" with semZerosEsquerda. "000" becomes empty, and null gives an empty string, never null.
	 */
	public static String somenteDigitos(String deste, boolean semZerosEsquerda) {
		String result = "";
		if (deste != null) {
			result = deste.replaceAll("[^\\d]", "");
			if (semZerosEsquerda) {
				while (!(result.isEmpty() || (result.charAt(0) != '0'))) {
					result = result.substring(1);
				}
			}
		}
		return result;
	}

	/**
	 * Keeps the first range words, split on single spaces: "Rua das Flores" with range 2 gives
	 * "Rua das". A range of 0 or 1 still yields one word, and blank or null input comes back
	 * unchanged. "a  b" gives "a " because of the empty word between the two spaces.
	 */
	public static String getWord(String deste, int range){
		String aux = deste;
		if (temValor(deste)){
			String[] arrayWord = deste.split(" ");
			if(arrayWord.length > 0){
				aux = arrayWord[0];
				for(int i=1; ((i < range) && (i < arrayWord.length)); i++){
					aux = aux + " " + arrayWord[i];
				}
			}
		}
		return aux ;
	}

	/**
	 * unmask keeps spaces, so "(41) 3333-4444" counts 11 characters and passes the 10-character
	 * minimum.
	 */
	public static final boolean isValidTelefone(String telefone){
    	if(!temValor(telefone)){
			return false;
		}
		String temp = unmask(telefone);
		if(temp.length() < 10){
			return false;
		}
		return true;
	}

	/**
	 * An 11-digit value such as "12345678901" becomes "123.456.789-01". Any other length is
	 * returned unmasked, and null stays null.
	 */
	public static String mascaraCpf(String telefone){
		String value = telefone;
		if(value!=null){
			value = unmask(value);

			if (value.length()==11)  {
				String part1 = value.substring(0, 3);
				String part2 = value.substring(3,6);
				String part3 = value.substring(6,9);
				String part4 = value.substring(9);
				value = part1+"."+part2+"."+part3+"-"+part4;
			}

		}
		return value;
	}

	/**
	 * Mascara (99)99999-9999 ou 99999-9999
	 * @param telefone
	 * @return telefone mask.
	 */
	public static String mascaraTelefone(String telefone){
		if(telefone!=null){
			// The hyphen goes before the last four digits, so "99998888" gives "9999-8888". With
			// 10 or more digits the first two are also wrapped in parentheses, so "41999998888"
			// gives "(41)99999-8888". Fewer than 8 digits give null.
			String aux = telefone.replaceAll("\\D+","");

			if(aux==null || aux.length()<8) return null;

			if(aux.length()==8 || aux.length()==9) {
				return aux.substring(0,aux.length()-4)+"-"+aux.substring(aux.length()-4);
			} else
			if(aux.length()>=10) {
				return "("+aux.substring(0,2)+")"+aux.substring(2,aux.length()-4)+"-"+aux.substring(aux.length()-4);
			} else {
				return null;
			}
		}
		return null;
	}

	public static boolean temValor(String valor) {
        return (valor != null && !valor.trim().isEmpty());
	}

	/**
	 * Spaces inside the text and any other symbols survive; null or blank input is returned as
	 * given.
	 */
	public static String unmask(String str){
		String newStr = str;
		if(temValor(str)){
			newStr = str.trim().replaceAll("[.]","").replaceAll("[-]","").replaceAll("[/]","").replaceAll("[(]","").replaceAll("[)]","");
		}
		return newStr;
	}

	/**
	 * The length test runs before any trim. The first character then selects the rule: 1 or 2 for
	 * the generated-suffix check, and 7, 8 or 9 for the plain weighted sum. Anything else is
	 * false.
	 */
	public static boolean validaCartaoSUS(String cartaoSUS) {
		if (cartaoSUS != null && cartaoSUS.length() == 15) {
			char c = cartaoSUS.charAt(0);
			switch (c) {
				case '1':
				case '2': return validaCartaoSUSMenor(cartaoSUS);
				case '7':
				case '8':
				case '9': return validaCartaoSUSMaior(cartaoSUS);
			}
		}
		return false;
	}

	/**
	 * Applies weights 15 down to 1 over all 15 digits; the number is valid when the sum is a
	 * multiple of 11. A non-digit makes Integer.valueOf throw NumberFormatException, which reaches
	 * the caller.
	 */
	private static boolean validaCartaoSUSMaior(String cartaoSUS) {
		String cns = cartaoSUS.trim();
		if (cns.length() != 15) {
			//Tamanho do CNS inválido
			return false;
		}

		//Somatório primeira parte
		int soma;
		soma = Integer.valueOf(cns.substring(0, 1))* 15;
		soma += Integer.valueOf(cns.substring(1, 2))* 14;
		soma += Integer.valueOf(cns.substring(2, 3))* 13;
		soma += Integer.valueOf(cns.substring(3, 4))* 12;
		soma += Integer.valueOf(cns.substring(4, 5))* 11;
		soma += Integer.valueOf(cns.substring(5, 6))* 10;
		soma += Integer.valueOf(cns.substring(6, 7))* 9;
		soma += Integer.valueOf(cns.substring(7, 8))* 8;
		soma += Integer.valueOf(cns.substring(8, 9))* 7;
		soma += Integer.valueOf(cns.substring(9, 10))* 6;
		soma += Integer.valueOf(cns.substring(10, 11))* 5;
		soma += Integer.valueOf(cns.substring(11, 12))* 4;
		soma += Integer.valueOf(cns.substring(12, 13))* 3;
		soma += Integer.valueOf(cns.substring(13, 14))* 2;
		soma += Integer.valueOf(cns.substring(14, 15));

		//Verificação da regra do módulo 11
		return soma % 11 == 0;
	}

	/**
	 * Rebuilds the expected number from the first 11 digits, using weights 15 to 5 and dv = 11
	 * minus (sum mod 11), with 11 becoming 0. "10000000000" sums to 15, remainder 4, dv 7, so only
	 * "100000000000007" matches.
	 */
	private static boolean validaCartaoSUSMenor(String cartaoSUS) {
		String cns = cartaoSUS.trim();
		if (cns.length() != 15) {
			//Tamanho do CNS inválido
			return false;
		}

		String pis = cns.substring(0, 11);

		//Somatório primeira parte
		int soma;
		soma = Integer.valueOf(pis.substring(0, 1))*15;
		soma += Integer.valueOf(pis.substring(1, 2))*14;
		soma += Integer.valueOf(pis.substring(2, 3))*13;
		soma += Integer.valueOf(pis.substring(3, 4))*12;
		soma += Integer.valueOf(pis.substring(4, 5))*11;
		soma += Integer.valueOf(pis.substring(5, 6))*10;
		soma += Integer.valueOf(pis.substring(6, 7))*9;
		soma += Integer.valueOf(pis.substring(7, 8))*8;
		soma += Integer.valueOf(pis.substring(8, 9))*7;
		soma += Integer.valueOf(pis.substring(9, 10))*6;
		soma += Integer.valueOf(pis.substring(10, 11))*5;

		//Verificação da regra do módulo 11
		int resto = soma % 11;
		int dv = 11 - resto;
		dv = dv == 11 ? 0 : dv;

		// A dv of 10 won't fit in one digit, so 2 is added to the sum and the suffix becomes 001.
		// "10000000006" sums to 45, giving dv 10; then 47 gives dv 8 and the expected
		// "100000000060018".
		if (dv == 10) {
			//Somatório Componente B
			soma = Integer.valueOf(pis.substring(0, 1))*15;
			soma += Integer.valueOf(pis.substring(1, 2))*14;
			soma += Integer.valueOf(pis.substring(2, 3))*13;
			soma += Integer.valueOf(pis.substring(3, 4))*12;
			soma += Integer.valueOf(pis.substring(4, 5))*11;
			soma += Integer.valueOf(pis.substring(5, 6))*10;
			soma += Integer.valueOf(pis.substring(6, 7))*9;
			soma += Integer.valueOf(pis.substring(7, 8))*8;
			soma += Integer.valueOf(pis.substring(8, 9))*7;
			soma += Integer.valueOf(pis.substring(9, 10))*6;
			soma += Integer.valueOf(pis.substring(10, 11))*5;
			soma += 2;

			resto = soma % 11;
			dv = 11 - resto;
			pis = pis + "001" + dv;
		} else {
			pis = pis + "000" + dv;
		}
		return cartaoSUS.equals(pis);
	}

	/**
	 * Needs the 00.000.000/0000-00 layout. Each check digit is a weighted sum mod 11: 0 for
	 * remainders below 2, and 11 minus the remainder otherwise. The second sum includes the first
	 * check digit. A non-digit gives false.
	 */
	@Deprecated
	private static boolean validarCNPJ(String cnpj) {
		if (cnpj == null || cnpj.length() != 18 || cnpj.charAt(2) != '.' || cnpj.charAt(6) != '.' || cnpj.charAt(10) != '/' || cnpj.charAt(15) != '-') {
			return false;
		}
		int cnpj1;
		int cnpj2;
		int cnpj3;
		int cnpj4;
		int cnpj5;
		int cnpj6;
		int cnpj7;
		int cnpj8;
		int cnpj9;
		int cnpj10;
		int cnpj11;
		int cnpj12;
		int cnpj13;
		int cnpj14;
		try {
			cnpj1 = Integer.parseInt(cnpj.substring(0, 1));
			cnpj2 = Integer.parseInt(cnpj.substring(1, 2));
			cnpj3 = Integer.parseInt(cnpj.substring(3, 4));
			cnpj4 = Integer.parseInt(cnpj.substring(4, 5));
			cnpj5 = Integer.parseInt(cnpj.substring(5, 6));
			cnpj6 = Integer.parseInt(cnpj.substring(7, 8));
			cnpj7 = Integer.parseInt(cnpj.substring(8, 9));
			cnpj8 = Integer.parseInt(cnpj.substring(9, 10));
			cnpj9 = Integer.parseInt(cnpj.substring(11, 12));
			cnpj10 = Integer.parseInt(cnpj.substring(12, 13));
			cnpj11 = Integer.parseInt(cnpj.substring(13, 14));
			cnpj12 = Integer.parseInt(cnpj.substring(14, 15));
			cnpj13 = Integer.parseInt(cnpj.substring(16, 17));
			cnpj14 = Integer.parseInt(cnpj.substring(17));
		} catch (NumberFormatException e) {
			return false;
		}
		int resto = (cnpj1 * 5 + cnpj2 * 4 + cnpj3 * 3 + cnpj4 * 2 + cnpj5 * 9 + cnpj6 * 8 + cnpj7 * 7
				+ cnpj8 * 6 + cnpj9 * 5 + cnpj10 * 4 + cnpj11 * 3 + cnpj12 * 2) % 11;
		int verificador = resto < 2 ? 0 : 11 - resto;
		if (cnpj13 != verificador) {
			return false;
		}
		resto = (cnpj1 * 6 + cnpj2 * 5 + cnpj3 * 4 + cnpj4 * 3 + cnpj5 * 2 + cnpj6 * 9 + cnpj7 * 8 + cnpj8 * 7
				+ cnpj9 * 6 + cnpj10 * 5 + cnpj11 * 4 + cnpj12 * 3 + cnpj13 * 2) % 11;
		verificador = resto < 2 ? 0 : 11 - resto;
		return cnpj14 == verificador;
	}

	/**
	 * Needs the 000.000.000-00 layout. The check digits use weights 10 to 2, then 11 to 2
	 * including the first check digit. Non-digits give false.
	 */
	public static boolean validarCPF(String cpf) {
		if (cpf == null || cpf.length() != 14 || cpf.charAt(3) != '.' || cpf.charAt(7) != '.' || cpf.charAt(11) != '-') {
			return false;
		}
		int cpf1;
		int cpf2;
		int cpf3;
		int cpf4;
		int cpf5;
		int cpf6;
		int cpf7;
		int cpf8;
		int cpf9;
		int cpf10;
		int cpf11;
		try {
			cpf1 = Integer.parseInt(cpf.substring(0, 1));
			cpf2 = Integer.parseInt(cpf.substring(1, 2));
			cpf3 = Integer.parseInt(cpf.substring(2, 3));
			cpf4 = Integer.parseInt(cpf.substring(4, 5));
			cpf5 = Integer.parseInt(cpf.substring(5, 6));
			cpf6 = Integer.parseInt(cpf.substring(6, 7));
			cpf7 = Integer.parseInt(cpf.substring(8, 9));
			cpf8 = Integer.parseInt(cpf.substring(9, 10));
			cpf9 = Integer.parseInt(cpf.substring(10, 11));
			cpf10 = Integer.parseInt(cpf.substring(12, 13));
			cpf11 = Integer.parseInt(cpf.substring(13));
		} catch (NumberFormatException e) {
			return false;
		}
		if (!validarDigitoVerificadorDeCPF(cpf1 * 10 + cpf2 * 9 + cpf3 * 8 + cpf4 * 7 + cpf5 * 6 + cpf6 * 5 + cpf7 * 4
				+ cpf8 * 3 + cpf9 * 2, cpf10)) {
			return false;
		}
		if (!validarDigitoVerificadorDeCPF(cpf1 * 11 + cpf2 * 10 + cpf3 * 9 + cpf4 * 8 + cpf5 * 7 + cpf6 * 6
				+ cpf7 * 5 + cpf8 * 4 + cpf9 * 3 + cpf10 * 2, cpf11)) {
			return false;
		}
		// Numbers with all digits equal, such as 111.111.111-11, pass both check digits, so they
		// are rejected here. The flag clears at the first pair of neighbouring digits that differ.
		int[] digitos = {cpf1, cpf2, cpf3, cpf4, cpf5, cpf6, cpf7, cpf8, cpf9, cpf10, cpf11};
		boolean umNumeroTodo = true;
		for (int i = 0; i < 11; ++i) {
			if ((i == 10) || (digitos[i] == digitos[i + 1])) {
				continue;
			}
			umNumeroTodo = false;
			break;
		}
		return !umNumeroTodo;
	}

	/**
	 * resto arrives as the raw weighted sum and is reduced mod 11 here.
	 */
	private static boolean validarDigitoVerificadorDeCPF(int resto, int digverf) {
		resto %= 11;
		return digverf == (resto < 2 ? 0 : 11 - resto);
	}

	/**
	 * Length chooses the check: 18 for CNPJ, 14 for CPF. Null or any other length is false.
	 */
	@Deprecated
	public static boolean validarNumDocumento(String numDocumento){
		if(numDocumento!=null && numDocumento.length()==18){
			return validarCNPJ(numDocumento);
		} else
		if(numDocumento!=null && numDocumento.length()==14){
			return validarCPF(numDocumento);
		}
		return false;
	}

}
