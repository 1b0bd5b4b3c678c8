/*
 * Holds one position record as a flat object: the factory's details, the position's details,
 * status fields and a distance value, with a getter and setter per field. No method computes or
 * checks anything. Every setter stores its argument as given and every getter returns the stored
 * value, so unset fields keep Java defaults: null for strings, 0 for numbers, false for booleans.
 * toString prints every field, distance included, for logging.
 */
package com.hl.ddandroid.network.response.entity;

public class ShowPosition {

	/**
	 * Factory-side fields. latitude and longitude are plain doubles with no range check, so an
	 * instance whose coordinates were never set reports 0.0 for both, which cannot be told apart
	 * from a real zero.
	 */
	private int factoryId;
	private String factoryName;
	private String factoryAddress;
	private double latitude;
	private double longitude;
	private String labels;
	private String cityCode;
	private String otherCharge;
	private String introduction;
	private String interview;
	private String examinationFees;
	private String food;
	private String dormitory;
	private String contract;
	private String payoff;
	/**
	 * These two booleans keep the is prefix in the field name, but their accessors are
	 * isQuoted()/setQuoted and isCountryCompany()/setCountryCompany. Under JavaBeans naming the
	 * properties are therefore quoted and countryCompany, while anything binding by field name
	 * sees isQuoted and isCountryCompany.
	 */
	private boolean isQuoted;
	private boolean isCountryCompany;
	private String insurance;

	/**
	 * Position-side fields. numPerson and nowPerson are independent ints; nothing here relates one
	 * to the other or derives one from the other.
	 */
	private int positionId;
	private String positionName;
	private String salaryRange;
	private int numPerson;
	private int nowPerson;
	private String salaryDescribe;
	private boolean isAble;
	private String ableTime;
	private boolean isDirect;
	private boolean isHot;
	/**
	 * positionTypeId, schedulingTypeId and sexId are plain int ids; no lookup or validation of
	 * them happens here, and an unset one reads as 0.
	 */
	private int positionTypeId;
	private int schedulingTypeId;
	private int jobHour;
	/**
	 * isStand is a String, unlike the boolean is-fields, and its accessors getIsStand/setIsStand
	 * keep the prefix, so the bean property name is isStand.
	 */
	private String isStand;
	private int sexId;
	private String manHourExplain;
	/**
	 * manHourPrice, like positionPrice and distance, is a double, so decimal amounts are held in
	 * binary floating point; 0.1 is stored as the nearest double, not exactly.
	 */
	private double manHourPrice;
	private int personAudit;

	/**
	 * deleted is a separate flag; the object stays usable and readable whatever its value, as no
	 * method here consults it.
	 */
	private boolean deleted;
	/**
	 * addTime is kept as a String, so no date parsing happens here and any text, including null,
	 * is accepted.
	 */
	private String addTime;

	/**
	 * Descriptive text fields, each a nullable String with no length or format rule in this class.
	 */
	private String workType;
	private String duties;
	private String environment;
	private String condition;
	private double positionPrice;
	private String requirements;
	/**
	 * isTop follows the same accessor pattern as isHot and isDirect: isTop() and setTop(boolean).
	 */
	private boolean isTop;
	private String statement;

	/**
	 * distance is the only field whose accessors sit above toString; like the others it is just
	 * stored, and nothing in this class computes it from latitude and longitude.
	 */
	private double distance;

	public double getDistance() {
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	/**
	 * Builds one line listing the fields in declaration order, with distance last. String values
	 * are wrapped in single quotes and numbers and booleans are not; a null string concatenates as
	 * null, so a null factoryName prints factoryName='null', the same as the literal text null.
	 * With factoryId 5 and nothing else set, the output begins ShowPosition{factoryId=5,
	 * factoryName='null', factoryAddress='null', latitude=0.0.
	 */
	@Override
	public String toString() {
		return "ShowPosition{" +
				"factoryId=" + factoryId +
				", factoryName='" + factoryName + '\'' +
				", factoryAddress='" + factoryAddress + '\'' +
				", latitude=" + latitude +
				", longitude=" + longitude +
				", labels='" + labels + '\'' +
				", cityCode='" + cityCode + '\'' +
				", otherCharge='" + otherCharge + '\'' +
				", introduction='" + introduction + '\'' +
				", interview='" + interview + '\'' +
				", examinationFees='" + examinationFees + '\'' +
				", food='" + food + '\'' +
				", dormitory='" + dormitory + '\'' +
				", contract='" + contract + '\'' +
				", payoff='" + payoff + '\'' +
				", isQuoted=" + isQuoted +
				", isCountryCompany=" + isCountryCompany +
				", insurance='" + insurance + '\'' +
				", positionId=" + positionId +
				", positionName='" + positionName + '\'' +
				", salaryRange='" + salaryRange + '\'' +
				", numPerson=" + numPerson +
				", nowPerson=" + nowPerson +
				", salaryDescribe='" + salaryDescribe + '\'' +
				", isAble=" + isAble +
				", ableTime='" + ableTime + '\'' +
				", isDirect=" + isDirect +
				", isHot=" + isHot +
				", positionTypeId=" + positionTypeId +
				", schedulingTypeId=" + schedulingTypeId +
				", jobHour=" + jobHour +
				", isStand='" + isStand + '\'' +
				", sexId=" + sexId +
				", manHourExplain='" + manHourExplain + '\'' +
				", manHourPrice=" + manHourPrice +
				", personAudit=" + personAudit +
				", deleted=" + deleted +
				", addTime='" + addTime + '\'' +
				", workType='" + workType + '\'' +
				", duties='" + duties + '\'' +
				", environment='" + environment + '\'' +
				", condition='" + condition + '\'' +
				", positionPrice=" + positionPrice +
				", requirements='" + requirements + '\'' +
				", isTop=" + isTop +
				", statement='" + statement + '\'' +
				", distance=" + distance +
				'}';
	}

	public String getStatement() {
		return statement;
	}

	public void setStatement(String statement) {
		this.statement = statement;
	}

	public int getFactoryId() {
		return factoryId;
	}

	public void setFactoryId(int factoryId) {
		this.factoryId = factoryId;
	}

	public String getFactoryName() {
		return factoryName;
	}

	public void setFactoryName(String factoryName) {
		this.factoryName = factoryName;
	}

	public String getFactoryAddress() {
		return factoryAddress;
	}

	public void setFactoryAddress(String factoryAddress) {
		this.factoryAddress = factoryAddress;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public String getLabels() {
		return labels;
	}

	public void setLabels(String labels) {
		this.labels = labels;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getOtherCharge() {
		return otherCharge;
	}

	public void setOtherCharge(String otherCharge) {
		this.otherCharge = otherCharge;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public String getInterview() {
		return interview;
	}

	public void setInterview(String interview) {
		this.interview = interview;
	}

	public String getExaminationFees() {
		return examinationFees;
	}

	public void setExaminationFees(String examinationFees) {
		this.examinationFees = examinationFees;
	}

	public String getFood() {
		return food;
	}

	public void setFood(String food) {
		this.food = food;
	}

	public String getDormitory() {
		return dormitory;
	}

	public void setDormitory(String dormitory) {
		this.dormitory = dormitory;
	}

	public String getContract() {
		return contract;
	}

	public void setContract(String contract) {
		this.contract = contract;
	}

	public String getPayoff() {
		return payoff;
	}

	public void setPayoff(String payoff) {
		this.payoff = payoff;
	}

	public boolean isQuoted() {
		return isQuoted;
	}

	/**
	 * The parameter shares the field's name, so this.isQuoted is needed to reach the field;
	 * without this. the assignment would only overwrite the parameter.
	 */
	public void setQuoted(boolean isQuoted) {
		this.isQuoted = isQuoted;
	}

	public boolean isCountryCompany() {
		return isCountryCompany;
	}

	public void setCountryCompany(boolean isCountryCompany) {
		this.isCountryCompany = isCountryCompany;
	}

	public String getInsurance() {
		return insurance;
	}

	public void setInsurance(String insurance) {
		this.insurance = insurance;
	}

	public int getPositionId() {
		return positionId;
	}

	public void setPositionId(int positionId) {
		this.positionId = positionId;
	}

	public String getPositionName() {
		return positionName;
	}

	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}

	public String getSalaryRange() {
		return salaryRange;
	}

	public void setSalaryRange(String salaryRange) {
		this.salaryRange = salaryRange;
	}

	public int getNumPerson() {
		return numPerson;
	}

	public void setNumPerson(int numPerson) {
		this.numPerson = numPerson;
	}

	public int getNowPerson() {
		return nowPerson;
	}

	public void setNowPerson(int nowPerson) {
		this.nowPerson = nowPerson;
	}

	public String getSalaryDescribe() {
		return salaryDescribe;
	}

	public void setSalaryDescribe(String salaryDescribe) {
		this.salaryDescribe = salaryDescribe;
	}

	public boolean isAble() {
		return isAble;
	}

	public void setAble(boolean isAble) {
		this.isAble = isAble;
	}

	public String getAbleTime() {
		return ableTime;
	}

	public void setAbleTime(String ableTime) {
		this.ableTime = ableTime;
	}

	public boolean isDirect() {
		return isDirect;
	}

	public void setDirect(boolean isDirect) {
		this.isDirect = isDirect;
	}

	public boolean isHot() {
		return isHot;
	}

	public void setHot(boolean isHot) {
		this.isHot = isHot;
	}

	public int getPositionTypeId() {
		return positionTypeId;
	}

	public void setPositionTypeId(int positionTypeId) {
		this.positionTypeId = positionTypeId;
	}

	public int getSchedulingTypeId() {
		return schedulingTypeId;
	}

	public void setSchedulingTypeId(int schedulingTypeId) {
		this.schedulingTypeId = schedulingTypeId;
	}

	public int getJobHour() {
		return jobHour;
	}

	public void setJobHour(int jobHour) {
		this.jobHour = jobHour;
	}

	public String getIsStand() {
		return isStand;
	}

	public void setIsStand(String isStand) {
		this.isStand = isStand;
	}

	public int getSexId() {
		return sexId;
	}

	public void setSexId(int sexId) {
		this.sexId = sexId;
	}

	public String getManHourExplain() {
		return manHourExplain;
	}

	public void setManHourExplain(String manHourExplain) {
		this.manHourExplain = manHourExplain;
	}

	public double getManHourPrice() {
		return manHourPrice;
	}

	public void setManHourPrice(double manHourPrice) {
		this.manHourPrice = manHourPrice;
	}

	public int getPersonAudit() {
		return personAudit;
	}

	public void setPersonAudit(int personAudit) {
		this.personAudit = personAudit;
	}

	public boolean isDeleted() {
		return deleted;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	public String getAddTime() {
		return addTime;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	public String getWorkType() {
		return workType;
	}

	public void setWorkType(String workType) {
		this.workType = workType;
	}

	public String getDuties() {
		return duties;
	}

	public void setDuties(String duties) {
		this.duties = duties;
	}

	public String getEnvironment() {
		return environment;
	}

	public void setEnvironment(String environment) {
		this.environment = environment;
	}

	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public double getPositionPrice() {
		return positionPrice;
	}

	public void setPositionPrice(double positionPrice) {
		this.positionPrice = positionPrice;
	}

	public String getRequirements() {
		return requirements;
	}

	public void setRequirements(String requirements) {
		this.requirements = requirements;
	}

	public boolean isTop() {
		return isTop;
	}

	public void setTop(boolean isTop) {
		this.isTop = isTop;
	}
}
