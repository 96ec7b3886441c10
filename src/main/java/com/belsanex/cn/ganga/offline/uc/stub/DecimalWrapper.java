package com.belsanex.cn.ganga.offline.uc.stub;

import java.math.BigDecimal;

final class DecimalWrapper {

	final BigDecimal value;

	DecimalWrapper(BigDecimal value) {
		this.value = value;
	}
}
